/*
 * Builds a page of ten on/off toggles, one for each boolean display flag in Data, laid out in two
 * columns of five. method_25426 creates each button with a label made from a translation key plus
 * an on or off suffix chosen from the flag's current value. Each button's click handler flips that
 * static flag and rebuilds the label the same way, so the text and the state stay in step. Because
 * the flags are shared statics, any code reading Data sees a change at once. method_25419 persists
 * the flags with Config.save and then hands control back to the parent given to the constructor.
 */
package galvania.boathud.config.screens;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

import galvania.boathud.config.Config;
import galvania.boathud.config.Data;

public class ToggleScreen extends class_437 {

    /**
     * Page to return to when this one closes; method_25419 passes it to client.method_1507 after
     * saving.
     */
    private final class_437 parent;

    protected ToggleScreen(class_437 parent) {
        // The title comes from a translation key, so its text lives in the language files rather
        // than in this class.
        super(class_2561.method_43471("galvania.boathud.config.togglescreen.title"));
        this.parent = parent;
    }
    /**
     * Captured once when the object is created; method_25394 uses it for its text renderer and
     * method_25419 uses it to switch back.
     */
    class_310 client = class_310.method_1551();
    /**
     * These public fields are reassigned on every run of method_25426, so they always refer to the
     * most recently built set of buttons.
     */
    public class_4185 btnToggleName;
    public class_4185 btnToggleSpeed;
    public class_4185 btnTogglePing;
    public class_4185 btnTogglePingicon;
    public class_4185 btnToggleAngle;
    public class_4185 btnToggleG;
    public class_4185 btnToggleFps;
    public class_4185 btnToggleDpad;
    public class_4185 btnToggleInertia;
    public class_4185 btnToggleSpeedometer;

    /**
     * Each button is 200 by 20. The left column sits at field_22789 / 2 - 205 and the right column
     * at field_22789 / 2 + 5, with rows 25 apart from y 50 to y 150. For example, with field_22789
     * at 854 the left buttons span x 222 to 422 and the right ones start at 432, leaving a
     * 10-pixel gap around 427.
     */
    @Override
    protected void method_25426() {
        // Every toggle repeats one pattern: a label key with a suffix styled by
        // class_124.field_1060 when on or class_124.field_1061 when off, a click lambda on the
        // same Data flag, and a matching tooltip key. Adding a toggle means keeping all three in
        // step and naming the same flag in both the initial label and the lambda.
        this.btnToggleName = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.togglename").method_10852(Data.nameOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            // The flag is flipped before the label is rebuilt, so the ternary on the next line
            // reads the new value; in that order a button that showed on now shows off.
            Data.nameOn = !Data.nameOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.togglename").method_10852(Data.nameOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 - 205, 50, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.togglename"))).method_46431();
        this.btnToggleSpeed = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.togglespeed").method_10852(Data.speedOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.speedOn = !Data.speedOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.togglespeed").method_10852(Data.speedOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 + 5, 50, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.togglespeed"))).method_46431();
        // Second row at y 75, with ping on the left and the ping icon on the right; the two are
        // separate flags and can be set independently.
        this.btnTogglePing = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.toggleping").method_10852(Data.pingOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.pingOn = !Data.pingOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.toggleping").method_10852(Data.pingOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 - 205, 75, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.toggleping"))).method_46431();
        this.btnTogglePingicon = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.togglepingicon").method_10852(Data.pingiconOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.pingiconOn = !Data.pingiconOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.togglepingicon").method_10852(Data.pingiconOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 + 5, 75, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.togglepingicon"))).method_46431();
        this.btnToggleAngle = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.toggleangle").method_10852(Data.angleOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.angleOn = !Data.angleOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.toggleangle").method_10852(Data.angleOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 - 205, 100, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.toggleangle"))).method_46431();
        // The flag name gOn and the key toggleg are used as they stand; the right column of the
        // third row.
        this.btnToggleG = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.toggleg").method_10852(Data.gOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.gOn = !Data.gOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.toggleg").method_10852(Data.gOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 + 5, 100, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.toggleg"))).method_46431();
        this.btnToggleFps = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.togglefps").method_10852(Data.fpsOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.fpsOn = !Data.fpsOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.togglefps").method_10852(Data.fpsOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 - 205, 125, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.togglefps"))).method_46431();
        this.btnToggleDpad = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.toggledpad").method_10852(Data.dpadOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.dpadOn = !Data.dpadOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.toggledpad").method_10852(Data.dpadOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 + 5, 125, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.toggledpad"))).method_46431();
        this.btnToggleInertia = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.toggleinertia").method_10852(Data.inertiaOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.inertiaOn = !Data.inertiaOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.toggleinertia").method_10852(Data.inertiaOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 - 205, 150, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.toggleinertia"))).method_46431();
        // The last pair goes in the fifth row at y 150, the lowest button position on this page.
        this.btnToggleSpeedometer = class_4185.method_46430(class_2561.method_43471("galvania.boathud.button.togglespeedometer").method_10852(Data.speedometerOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)), button -> {
            Data.speedometerOn = !Data.speedometerOn;
            button.method_25355(class_2561.method_43471("galvania.boathud.button.togglespeedometer").method_10852(Data.speedometerOn ? class_2561.method_43471("galvania.boathud.on").method_27692(class_124.field_1060) : class_2561.method_43471("galvania.boathud.off").method_27692(class_124.field_1061)));
        }).method_46434(field_22789 / 2 + 5, 150, 200, 20).method_46436(class_7919.method_47407(class_2561.method_43471("galvania.boathud.tooltip.togglespeedometer"))).method_46431();
        // Buttons are passed to method_37063 only after all ten are built; a button built above
        // but left out of this list would exist in its field without being registered with the
        // page.
        method_37063(btnToggleName);
        method_37063(btnToggleSpeed);
        method_37063(btnTogglePing);
        method_37063(btnTogglePingicon);
        method_37063(btnToggleAngle);
        method_37063(btnToggleG);
        method_37063(btnToggleFps);
        method_37063(btnToggleDpad);
        method_37063(btnToggleInertia);
        method_37063(btnToggleSpeedometer);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Call order sets layering: the method_25420 background goes first, then the superclass
        // pass, and the title text last so nothing drawn earlier covers it.
        method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        // The title is drawn centered on field_22789 / 2 at y 20, above the first button row at y
        // 50.
        context.method_27534(client.field_1772, this.field_22785, field_22789 / 2, 20, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        // The save runs before switching, so the flags flipped on this page are written out before
        // the parent becomes current again.
        Config.save();
        this.client.method_1507(parent);
    }
}
