// Stand-in for Minecraft's 3D vector.
package net.minecraft;

public class class_243 {
    public final double x;
    public final double y;
    public final double z;

    public class_243(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18805(double x, double y, double z) {
        return new class_243(this.x * x, this.y * y, this.z * z);
    }

    public double method_1033() {
        return Math.sqrt(method_1026(this));
    }

    public double method_1026(class_243 v) {
        return x * v.x + y * v.y + z * v.z;
    }
}
