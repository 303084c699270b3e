// Stand-in for Minecraft's matrix stack: push copies the top, and the top is multiplied in place.
package net.minecraft;

import org.joml.Matrix4f;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        stack.push(new class_4665(new Matrix4f(method_23760().matrix)));
    }

    public void method_22909() {
        stack.pop();
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public void method_34425(Matrix4f matrix) {
        method_23760().matrix.mul(matrix);
    }

    /**
     * Holds only the position matrix, while the game's entry also keeps a normal matrix.
     */
    public static final class class_4665 {
        private final Matrix4f matrix;

        class_4665(Matrix4f matrix) {
            this.matrix = matrix;
        }

        public Matrix4f method_23761() {
            return matrix;
        }
    }
}
