// Stand-in for Minecraft's game options: the movement key bindings.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    public final class_304 field_1894 = movementKey("key.forward", GLFW.GLFW_KEY_W);
    public final class_304 field_1913 = movementKey("key.left", GLFW.GLFW_KEY_A);
    public final class_304 field_1881 = movementKey("key.back", GLFW.GLFW_KEY_S);
    public final class_304 field_1849 = movementKey("key.right", GLFW.GLFW_KEY_D);

    private static class_304 movementKey(String translationKey, int keyCode) {
        return class_304.register(new class_304(translationKey, class_3675.class_307.field_1668, keyCode, "key.categories.movement"));
    }
}
