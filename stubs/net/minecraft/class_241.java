// Stand-in for Minecraft's 2D vector.
package net.minecraft;

public class class_241 {
    public final float x;
    public final float y;

    public class_241(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float method_35584() {
        return (float) Math.sqrt(x * x + y * y);
    }
}
