// Stand-in for Minecraft's key binding: registered bindings are found by key code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> BY_KEY_CODE = new HashMap<>();

    private final int keyCode;
    private boolean pressed;
    private int timesPressed;

    /**
     * Keeps only the key code and registers nothing, unlike Minecraft, whose key binding
     * constructor registers the binding itself.
     */
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public static class_304 register(class_304 binding) {
        BY_KEY_CODE.put(binding.keyCode, binding);
        return binding;
    }

    static void onKey(int keyCode, boolean down) {
        class_304 binding = BY_KEY_CODE.get(keyCode);
        if (binding == null) return;
        binding.pressed = down;
        if (down) binding.timesPressed++;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
