// Stand-in for Minecraft's mutable text. Translated parts read the mods' English lang files; a key
// that has none shows itself.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.fabricmc.loader.api.FabricLoader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class class_5250 implements class_2561 {
    private static Map<String, String> english;

    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String string) {
        return method_10852(class_2561.method_43470(string));
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(literal != null ? literal : translate(key));
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    /**
     * Built once from the en_us.json of each mod that has one into one shared map, with a later
     * file winning on a duplicate key, whereas the game looks keys up in the current language, its
     * own strings included.
     */
    private static synchronized String translate(String key) {
        if (english == null) {
            english = new HashMap<>();
            for (String modId : FabricLoader.getInstance().getModIds()) {
                var in = class_5250.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
                if (in == null) continue;
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    english.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
        return english.getOrDefault(key, key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key)
                && siblings.equals(t.siblings) && formatting == t.formatting;
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, siblings, formatting);
    }
}
