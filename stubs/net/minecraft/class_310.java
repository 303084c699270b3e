// Stand-in for Minecraft's client (MinecraftClient): one running instance with a window, options, a
// text renderer and, once in a world, a world, a player and a network handler.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041(640, 360);
    private class_634 networkHandler;
    public int fps;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Only swaps and inits; the real client also calls removed() on the old screen and, outside a
     * world, turns null into the title screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(window.method_4486(), window.method_4502());
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public int method_47599() {
        return fps;
    }

    /** Loads a world with the named player in it. */
    public void joinWorld(String name) {
        field_1724 = new class_746(name);
        field_1687 = new class_638();
        networkHandler = new class_634(field_1724);
    }

    /** Seats the player in a boat moving vx, vz blocks a tick, facing yaw degrees. */
    public void rideBoat(double vx, double vz, float yaw) {
        class_1690 boat = new class_1690();
        boat.velocity = new class_243(vx, 0, vz);
        boat.yaw = yaw;
        field_1724.vehicle = boat;
    }

    /** One client tick: the world tick while a world is loaded, then the client tick. */
    public void tick() {
        if (field_1687 != null) ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(field_1687);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One frame: the HUD, then the open screen with the mouse at x, y. Returns the draw calls. */
    public List<String> frame(int mouseX, int mouseY) {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, 1.0f);
        if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 1.0f);
        return context.lines;
    }

    /** A key going down or up: Esc goes to the open screen, other keys to their bindings. */
    public void key(int keyCode, boolean down) {
        if (down && field_1755 != null && field_1755.keyPressed(keyCode)) return;
        class_304.onKey(keyCode, down);
    }
}
