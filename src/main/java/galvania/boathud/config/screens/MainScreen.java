/*
 * Builds the top-level settings screen: six buttons in a two-column grid. Three of them flip or
 * cycle a value in Data and call Config.save at once. The other three open the drag, toggle and
 * scale sub-screens with this screen as their parent. Each value button rebuilds its own label
 * after the change, so the shown text always matches Data. Closing only switches back to the
 * screen passed in, since these buttons have already saved their own changes.
 */
package galvania.boathud.config.screens;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

import galvania.boathud.config.Config;
import galvania.boathud.config.Data;

@Environment(EnvType.CLIENT)
public class MainScreen extends class_437 {
    private final class_437 parent;

    public MainScreen(class_437 parent) {
        super(class_2561.method_43471("galvania.boathud.config.mainscreen.title"));
        this.parent = parent;
    }

    /**
     * Looked up once per screen instance and shared by the button handlers, render and close.
     */
    public class_310 client = class_310.method_1551();
    public class_4185 btnEnabled;
    public class_4185 btnPositioning;
    public class_4185 btnToggle;
    public class_4185 btnScale;
    public class_4185 btnExpBackground;
    public class_4185 btnSpeedUnit;

    @Override
    protected void method_25426() {
        // Columns start at width/2 - 205 and width/2 + 5, each 200 wide, which leaves a 10-pixel
        // gap centred on the screen. Rows are 25 apart from y = 50. For example, on a 420-wide
        // screen the left column spans x 5..205 and the right spans 215..415. The on/off suffix is
        // chosen from Data.enabled at build time.
        this.btnEnabled = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.enabled").method_10852(Data.enabled?class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060):class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)),
                (button) -> {
                    Data.enabled = !Data.enabled;
                    // The label is rebuilt exactly as at creation, so it shows the value just set,
                    // and the save follows immediately.
                    button.method_25355(class_2561.method_43471("galvania.boathud.button.enabled").method_10852(Data.enabled?class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060):class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
                    Config.save();
                }).method_46434(this.field_22789 / 2 - 205, 50, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.enabled"))).method_46431();
        this.btnPositioning = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.positioning"),
                (button) -> {
                    // Positioning needs a loaded world to show the HUD elements; outside one the
                    // click does nothing.
                    if (this.client.field_1687 != null) {
                        // Passing this as the parent makes closing the sub-screen come back here
                        // rather than to MainScreen's own parent.
                        this.client.method_1507(new DragScreen(this));
                    }
                }).method_46434(this.field_22789 / 2 + 5, 50, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.positioning"))).method_46431();
        this.btnToggle = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.toggle"),
                (button) -> {
                    this.client.method_1507(new ToggleScreen(this));
                }).method_46434(this.field_22789 / 2 - 205, 75, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.toggle"))).method_46431();
        this.btnScale = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.scale"),
                (button) -> {
                    this.client.method_1507(new ScaleScreen(this));
                }).method_46434(this.field_22789 / 2 + 5, 75, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.scale"))).method_46431();
        this.btnExpBackground = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.exp_background").method_10852(Data.exp_background?class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060):class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)),
                (button) -> {
                    Data.exp_background = !Data.exp_background;
                    button.method_25355(class_2561.method_43471("galvania.boathud.button.exp_background").method_10852(Data.exp_background?class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060):class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
                    Config.save();
                }).method_46434(this.field_22789 / 2 - 205, 100, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.exp_background"))).method_46431();
        // Unlike the on/off labels, the unit text is appended as a raw string from getUnit, not as
        // a translation key.
        this.btnSpeedUnit = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.speedunit").method_27693(this.getUnit(Data.speedUnit)),
                (button) -> {
                    // Cycles 0, 1, 2, 3 and back to 0 over the four units getUnit knows. A value
                    // above 3 jumps to 0. A negative value climbs by one per click, e.g. -2 goes
                    // to -1 and then 0, showing "error" meanwhile.
                    if (Data.speedUnit < 3) {Data.speedUnit++;} else {Data.speedUnit = 0;}
                    button.method_25355(class_2561.method_43471("galvania.boathud.button.speedunit").method_27693(this.getUnit(Data.speedUnit)));
                    Config.save();
                }).method_46434(this.field_22789 / 2 + 5, 100, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.speedunit"))).method_46431();
        this.method_37063(this.btnEnabled);
        this.method_37063(this.btnPositioning);
        this.method_37063(this.btnToggle);
        this.method_37063(this.btnScale);
        this.method_37063(this.btnExpBackground);
        this.method_37063(this.btnSpeedUnit);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw order matters: method_25420 runs before super and the title after it, so each later
        // step paints over the earlier ones.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.client.field_1772, this.field_22785, this.field_22789 / 2, 20, -1);
    }

    @Override
    public void method_25419() {
        // No save is needed here, because each value button saved on click.
        this.client.method_1507(this.parent);
    }

    /**
     * Maps a speedUnit index to its label. Any value outside 0..3 yields "error", which then
     * appears in the button text.
     */
    public String getUnit(int unit) {
        return switch (unit) {
            case 0 -> "m/s";
            case 1 -> "km/h";
            case 2 -> "mph";
            case 3 -> "kt";
            default -> "error";
        };
    }
}
