// Stand-in for Minecraft's screen: it draws its children and hands a left press to the child under
// the mouse, then the drags and the release that follow; Esc closes it.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();
    private class_339 pressed;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Sizes the screen and builds its children anew. */
    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) child.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public boolean keyPressed(int keyCode) {
        // Only Esc is handled here, while the game's screen also moves focus with Tab and the
        // arrow keys.
        if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
        method_25419();
        return true;
    }

    public void mousePressed(double mouseX, double mouseY) {
        // The first child whose box holds the mouse takes the press, whereas the game's screen
        // offers the click to each child's own handler until one accepts it.
        pressed = children.stream().filter(child -> child.isMouseOver(mouseX, mouseY)).findFirst().orElse(null);
        if (pressed != null) pressed.method_25348(mouseX, mouseY);
    }

    public void mouseDragged(double mouseX, double mouseY, double deltaX, double deltaY) {
        if (pressed != null) pressed.method_25349(mouseX, mouseY, deltaX, deltaY);
    }

    public void mouseReleased(double mouseX, double mouseY) {
        if (pressed != null) pressed.method_25357(mouseX, mouseY);
        pressed = null;
    }
}
