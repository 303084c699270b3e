/*
 * Wires the mod into the Fabric client at startup. It registers two keybindings, loads the config
 * once the client has started, and hooks three callbacks that share state through the static Data
 * fields. After each world tick it records whether the player's method_5854 result is a class_1690
 * and, if so, passes it to the shared HudRenderer. After each client tick it turns key presses
 * into flag toggles, and every HUD render is delegated to the same renderer.
 */
package galvania.boathud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1690;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import galvania.boathud.config.Config;
import galvania.boathud.config.Data;
import galvania.boathud.hud.HudRenderer;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GalvaniaBoathud implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("galvania-boathud");

    @Override
    public void onInitializeClient() {
        class_310 client = class_310.method_1551();
        // Assigned before any callback is registered, so the tick and render lambdas find the
        // renderer already set when they first run.
        hudRenderer = new HudRenderer();

        // keybinds
        Data.hideHudKey = KeyBindingHelper.registerKeyBinding(new class_304("galvania.boathud.key.hidehud", class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, "galvania.boathud.category"));
        Data.hideDpadKey = KeyBindingHelper.registerKeyBinding(new class_304("galvania.boathud.key.hidedpad", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O, "galvania.boathud.category"));
        
        // events
        ClientLifecycleEvents.CLIENT_STARTED.register(c -> Config.load());
        ClientTickEvents.END_WORLD_TICK.register((w) -> {
            // With no field_1724 there is nothing to query, so the tick returns and leaves
            // isRidingBoat as it was.
            if (client.field_1724 == null) return;
            if (client.field_1724.method_5854() instanceof class_1690 boat) {
                Data.isRidingBoat = true;
                hudRenderer.update(client, boat);
            } else {
                Data.isRidingBoat = false;
            }
        });
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            while (Data.hideHudKey.method_1436()) {
                Data.enabled = !Data.enabled;
            }
            while (Data.hideDpadKey.method_1436()) {
                Data.dpadOn = !Data.dpadOn;
            }
        });
        HudRenderCallback.EVENT.register((c, t) -> hudRenderer.render(c, t));
    }

    public static HudRenderer hudRenderer;
}
