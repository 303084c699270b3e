// The example that plays the host's part: it starts the mod through its entrypoints, as the game
// and Fabric Loader would, then hands it the player's input, one typed line at a time (see README).
package example;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads commands from standard input until it ends. Each line is split into words and run against
 * the one shared client.
 */
public class HostExample {
    public static void main(String[] args) throws IOException {
        class_310 client = class_310.method_1551();
        // The client entrypoints must run before the started event fires. The invoker reaches only
        // the listeners that are already registered, so firing first would start no listener.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Trimming first and splitting on runs of whitespace turns "ride 0.5  0 -90" into four
            // words. An empty line gives one empty word, which falls to the unknown-command
            // branch.
            String[] w = line.trim().split("\\s+");
            try {
                run(client, w);
            } catch (RuntimeException e) {
                // A bad command, a missing word (array index out of bounds) or a number that
                // cannot be parsed is reported here, and the loop reads on.
                System.out.println("cannot read: " + line + " (" + e + ")");
            }
        }
    }

    private static void run(class_310 client, String[] w) {
        // With no screen open this is null, so click and drag then throw a NullPointerException,
        // which main reports.
        class_437 screen = client.field_1755;
        switch (w[0]) {
            case "join" -> client.joinWorld(w[1]);
            case "ride" -> client.rideBoat(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Float.parseFloat(w[3]));
            case "leave" -> client.field_1724.vehicle = null;
            // Needs a joined world: before join the network handler and the player are null.
            case "ping" -> client.method_1562().method_2871(client.field_1724.method_5667()).latency = Integer.parseInt(w[1]);
            case "fps" -> client.fps = Integer.parseInt(w[1]);
            // ESC in any case becomes GLFW's Escape. Other keys must be one letter, whose GLFW
            // code is its upper-case character, so "w" gives 87, GLFW_KEY_W.
            case "press", "release" -> client.key(w[1].equalsIgnoreCase("ESC") ? GLFW.GLFW_KEY_ESCAPE : keyOf(w[1]), w[0].equals("press"));
            case "tick" -> {
                // Without a count one tick runs; a count of zero or less runs none.
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) client.tick();
            }
            // The mouse place is used only when both coordinates are given, so "frame 5" draws
            // with the mouse at 0,0.
            case "frame" -> client.frame(w.length > 2 ? Integer.parseInt(w[1]) : 0, w.length > 2 ? Integer.parseInt(w[2]) : 0).forEach(System.out::println);
            // Uses the first modmenu entrypoint found, with no parent screen; if none is declared,
            // get(0) throws.
            case "menu" -> client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null));
            case "click" -> {
                screen.mousePressed(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                screen.mouseReleased(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
            }
            case "drag" -> {
                double x1 = Double.parseDouble(w[1]), y1 = Double.parseDouble(w[2]);
                double x2 = Double.parseDouble(w[3]), y2 = Double.parseDouble(w[4]);
                screen.mousePressed(x1, y1);
                // The whole move is passed as one delta, so "drag 10 10 30 -40" gives deltas 20
                // and -50.
                screen.mouseDragged(x2, y2, x2 - x1, y2 - y1);
                screen.mouseReleased(x2, y2);
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    /**
     * Takes only a single letter; digits, key names and longer words throw, and main reports them.
     */
    private static int keyOf(String key) {
        if (key.length() != 1 || !Character.isLetter(key.charAt(0))) throw new IllegalArgumentException("not a letter");
        return Character.toUpperCase(key.charAt(0));
    }
}
