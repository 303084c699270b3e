// Stand-in for Minecraft's slider: a click or drag sets its value (0..1) from the mouse's x along
// it, then applies the value and updates the message.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    @Override
    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
        setValueFromMouse(mouseX);
    }

    /**
     * Maps the whole width to 0..1 and always calls method_25344, while the game's slider leaves 4
     * pixels at each end and applies only when the value changes.
     */
    private void setValueFromMouse(double mouseX) {
        field_22753 = Math.min(1.0, Math.max(0.0, (mouseX - method_46426()) / method_25368()));
        method_25344();
        method_25346();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(method_46426(), method_46427(), method_46426() + method_25368(), method_46427() + method_25364(), 0xFF000000);
        int knobX = method_46426() + (int) (field_22753 * (method_25368() - 8));
        context.method_25294(knobX, method_46427(), knobX + 8, method_46427() + method_25364(), 0xFFC0C0C0);
        context.method_27534(class_310.method_1551().field_1772, method_25369(), method_46426() + method_25368() / 2, method_46427() + (method_25364() - 8) / 2, 0xFFFFFFFF);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
