// Stand-in for Minecraft's text: literal or translated, with appended parts.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String string) {
        return new class_5250(string, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    /** The text as shown, translated parts in English. */
    String getString();
}
