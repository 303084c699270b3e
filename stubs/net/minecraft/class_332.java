// Stand-in for Minecraft's draw context. It draws nothing: each draw call is written as one line of
// text with what is drawn, where (through the current matrix), the matrix's scale and rotation, and
// the colour. A texture that is not on the classpath is marked missing.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class class_332 {
    public final List<String> lines = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        boolean missing = getClass().getClassLoader().getResource(texture.resourcePath()) == null;
        draw("texture " + texture + (missing ? " MISSING" : "") + " u " + u + " v " + v + " size " + width + "x" + height, x, y, -1);
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        draw("text \"" + text + "\"", x, y, color);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        method_25303(textRenderer, text.getString(), x, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw("fill to " + point(x2, y2), x1, y1, color);
    }

    public void method_25301(int x, int y1, int y2, int color) {
        draw("vertical line to " + point(x, y2), x, y1, color);
    }

    public void method_25292(int x1, int x2, int y, int color) {
        draw("horizontal line to " + point(x2, y), x1, y, color);
    }

    private String point(float x, float y) {
        Vector3f p = matrices.method_23760().method_23761().transformPosition(new Vector3f(x, y, 0));
        return String.format(Locale.ROOT, "%.1f,%.1f", p.x, p.y);
    }

    private void draw(String what, float x, float y, int color) {
        Matrix4f m = matrices.method_23760().method_23761();
        lines.add(String.format(Locale.ROOT, "%s at %s scale %.2f rotation %.1f color %08x", what, point(x, y),
                Math.hypot(m.m00(), m.m01()), Math.toDegrees(Math.atan2(m.m01(), m.m00())), color));
    }
}
