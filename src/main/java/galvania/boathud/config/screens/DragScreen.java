/*
 * Shows the ten HUD element widgets kept as shared fields in Data so the user can place them, with
 * the title centred near the top. The widgets are only registered here, not created here. Closing
 * through method_25419 saves the config, then switches the client back to the screen that opened
 * this one.
 */
package galvania.boathud.config.screens;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import galvania.boathud.config.Config;
import galvania.boathud.config.Data;

public class DragScreen extends class_437 {
    private final class_437 parent;

    protected DragScreen(class_437 parent) {
        super(class_2561.method_43471("galvania.boathud.config.dragscreen.title"));
        this.parent = parent;
    }

    public class_310 client = class_310.method_1551();
    @Override
    protected void method_25426() {
        this.method_37063(Data.name);
        this.method_37063(Data.speed);
        this.method_37063(Data.ping);
        this.method_37063(Data.angle);
        this.method_37063(Data.g);
        this.method_37063(Data.fps);
        this.method_37063(Data.pingicon);
        this.method_37063(Data.dpad);
        this.method_37063(Data.inertia);
        this.method_37063(Data.speedometer);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.client.field_1772, this.field_22785, this.field_22789 / 2, 20, -1);
    }

    @Override
    public void method_25419() {
        // The save runs before the switch, so whatever the widgets changed in Data is written out
        // each time this screen closes this way.
        Config.save();
        client.method_1507(this.parent);
    }
}
