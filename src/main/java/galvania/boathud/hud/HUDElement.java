/*
 * A movable widget for one HUD readout that stores its position in a converted form. Its setters
 * pass coordinates through Data.remX/remY and its getters return Data.addX/addY of the stored
 * value, while rawX/rawY expose the stored form directly. Dragging takes three calls in order:
 * method_25348 records the mouse and the start position, method_25349 places the element at that
 * start plus the mouse travel, and method_25357 ends the drag. While rendering, it refits its
 * width to its message, and while a DragScreen is open it tints its bounds and shows drag guides.
 */
package galvania.boathud.hud;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

import galvania.boathud.config.Data;
import galvania.boathud.config.screens.DragScreen;

@Environment(EnvType.CLIENT)
public class HUDElement extends class_339 {

    /**
     * These hold the values after Data.remX/remY, not the values that method_46426/method_46427
     * return.
     */
    private int x;
    private int y;
    private int w;
    private int h;
    public class_310 client = class_310.method_1551();
    public int lastMouseX;
    public int lastMouseY;
    public int lastX;
    public int lastY;
    public boolean isDragging;

    public HUDElement(class_2561 message, int x, int y)
    {
        // The width starts at 0 and is then set to the message's text width; the height is fixed
        // at 8.
        super(x, y, 0, 8, message);
        this.method_25358(client.field_1772.method_27525(message));
        this.x = x;
        this.y = y;
    }
    public HUDElement(int x, int y, int width, int height)
    {
        // The empty message here makes the width refit in method_48579 skip this element, so its
        // given width is kept.
        super(x, y, width, height, class_2561.method_43473());
        this.x = x;
        this.y = y;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        w = client.method_22683().method_4486() / 2;
        h = client.method_22683().method_4502();

        // The width is refit on every frame, so a label that changes between frames, such as the
        // name HudRenderer sets each frame, also changes the hit area.
        if(!Objects.equals(method_25369(), class_2561.method_43473())) {
            this.method_25358(client.field_1772.method_27525(method_25369()));
        }

        if(client.field_1755 instanceof DragScreen) {
            context.method_25294(method_46426(), method_46427(), method_46426() + method_25368(), method_46427() + method_25364(), 0x22FF0000);

            // While dragging, show the coordinates and guide lines
            if(isDragging) {
                context.method_25303(client.field_1772, String.valueOf(method_46426()), 0, method_46427() + 1, 0xFFFFFFFF);
                context.method_25303(client.field_1772, String.valueOf(method_46427()), w + 1, h - 8, 0xFFFFFFFF);
                context.method_25301(w, h, method_46427(), 0x44FF0000);
                context.method_25292(0, w * 2, method_46427(), 0x44FF0000);
            }
        }

    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        this.lastMouseX = (int) mouseX;
        this.lastMouseY = (int) mouseY;
        this.lastX = this.method_46426();
        this.lastY = this.method_46427();

        this.isDragging = true;
    }

    @Override
    public void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
        // Travel is measured from the recorded press point rather than by adding up deltas, so
        // rounding errors don't build up. For example, pressing at mouse x 100 with the element at
        // x 20 and then moving to x 130 gives a distance of 30, so x becomes 50.
        int distanceX = (int) mouseX - this.lastMouseX;
        int distanceY = (int) mouseY - this.lastMouseY;

        this.method_46421(this.lastX + distanceX);
        this.method_46419(-(this.lastY + distanceY));

        super.method_25349(mouseX, mouseY, deltaX, deltaY);
    }

    @Override
    public void method_25357(double mouseX, double mouseY) {
        this.isDragging = false;
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    @Override
    public void method_46421(int x) {
        this.x = Data.remX(x);
    }

    @Override
    public void method_46419(int y) {
        this.y = Data.remY(y);
    }

    @Override
    public int method_46426() {
        return Data.addX(this.x);
    }

    @Override
    public int method_46427() {
        return Data.addY(this.y);
    }

    public int rawX() {
        return this.x;
    }

    public int rawY() {
        return this.y;
    }

    public void setHeight(int height) {
        // Writes the superclass height field directly, for callers whose height differs from the
        // text height of 8.
        this.field_22759 = height;
    }
}
