// Stand-in for Minecraft's render system. This host has no GPU: the draw context writes draw calls
// as text, so the render state calls do nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void disableBlend() {
    }
}
