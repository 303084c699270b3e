package galvania.boathud;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** Starts the mod once, as the host does, and plays the player's part for the tests. */
final class Host {
    static final class_310 client = class_310.method_1551();
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("galvania-boathud.cfg");
    private static boolean started;

    /**
     * Runs once per run: each getEntrypoints call builds new instances, so a second run would
     * register every listener again and double each event.
     */
    static synchronized void start() {
        if (started) return;
        started = true;
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
    }

    /** Writes the config file and starts the client again, so the mod reads it. */
    static void restartWith(String config) throws IOException {
        // Fires only the start event, so start() must have run first or no listener hears it.
        Files.writeString(CONFIG, config);
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
    }

    static void ride(double vx, double vz, float yaw) {
        // Keeps the current world and player if there are any.
        if (client.field_1724 == null) client.joinWorld("Alex");
        client.rideBoat(vx, vz, yaw);
    }

    static void openMenu() {
        client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null));
    }

    /**
     * field_1755 is read again for the release, so a press that opens a screen sends the release
     * to the new one.
     */
    static void click(double x, double y) {
        client.field_1755.mousePressed(x, y);
        client.field_1755.mouseReleased(x, y);
    }

    static void tap(int key) {
        client.key(key, true);
        client.key(key, false);
    }

    /** The draw calls of one frame that start with the given text. */
    static List<String> drawn(String start) {
        return client.frame(0, 0).stream().filter(line -> line.startsWith(start)).toList();
    }

    static String saved() throws IOException {
        return Files.readString(CONFIG);
    }
}
