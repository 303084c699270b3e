/*
 * Holds the mod's shared state as static fields that the initializer and Config read and write:
 * settings with their defaults, starting positions, HUDElement instances, live readings and the
 * two keybindings. Four helpers convert between stored offsets and screen coordinates using two
 * size values from client's method_22683.
 */
package galvania.boathud.config;

import net.minecraft.class_304;
import net.minecraft.class_310;

import galvania.boathud.hud.HUDElement;

public class Data {
    /**
     * Captured once at class load; the position helpers read the window through it on every call.
     */
    public static final class_310 client = class_310.method_1551();
    // HUD Values
    public static boolean enabled = true;
    public static boolean exp_background = false;
    /**
     * Config parses it as a plain int with no range check.
     */
    public static int speedUnit = 1;

    public static float nameScale = 1.0f;
    public static float speedScale = 1.0f;
    public static float pingScale = 1.0f;
    public static float angleScale = 1.0f;
    public static float gScale = 1.0f;
    public static float fpsScale = 1.0f;
    public static float pingiconScale = 1.0f;
    public static float dpadScale = 1.0f;
    public static float inertiaScale = 1.0f;
    public static float speedometerScale = 1.0f;

    public static boolean nameOn = true;
    public static boolean speedOn = true;
    public static boolean pingOn = true;
    public static boolean angleOn = true;
    public static boolean gOn = true;
    public static boolean fpsOn = true;
    public static boolean pingiconOn = true;
    public static boolean dpadOn = true;
    public static boolean inertiaOn = true;
    public static boolean speedometerOn = true;

    // HUD default Positions
    public static int[] namePos = {105, 10};
    /**
     * Starting coordinates only: Config.load overwrites them from the file and passes them to the
     * element constructors, while save reads the elements instead.
     */
    public static int[] speedPos = {46, 50};
    public static int[] pingPos = {93, 19};
    public static int[] anglePos = {137, 28};
    public static int[] gPos = {128, 19};
    public static int[] fpsPos = {93, 28};
    public static int[] pingiconPos = {93, 10};
    public static int[] dpadPos = {-90, 75};
    public static int[] inertiaPos = {93, 37};
    public static int[] speedometerPos = {167, 147};

    // HUD Elements
    public static HUDElement name;
    /**
     * Each element, name included, stays null until Config.load builds it.
     */
    public static HUDElement speed;
    public static HUDElement ping;
    public static HUDElement angle;
    public static HUDElement g;
    public static HUDElement fps;
    public static HUDElement pingicon;
    public static HUDElement dpad;
    public static HUDElement inertia;
    public static HUDElement speedometer;

    // HUD Values
    public static boolean isRidingBoat = false;
    public static double speedVal = 0.0d;
    public static double oldSpeedVal = 0.0d;
    public static double displayedSpeedVal = 0.0d;
    public static double gVal = 0.0d;
    public static double angleVal = 0.0d;
    public static int pingVal = 0;
    public static int fpsVal = 0;
    public static double inertiaVal = 0.0d;
    public static double oldInertiaVal = 0.0d;
    public static double displayedInertiaVal = 0.0d;

    // Keybinds
    public static class_304 hideHudKey;
    /**
     * Both are assigned in onInitializeClient and polled after each client tick.
     */
    public static class_304 hideDpadKey;

    // Positions
    public static int addX(int i) {return i + client.method_22683().method_4486() / 2;}
    /**
     * addX above treats i as an offset from half of method_4486, and addY counts i up from
     * method_4502: with 854 and 480, dpadPos {-90, 75} maps to 337 and 405.
     */
    public static int addY(int i) {return client.method_22683().method_4502() - i;}
    /**
     * remX undoes addX, so remX(337) gives -90 again at the same width; remY adds i to
     * method_4502.
     */
    public static int remX(int i) {return i - client.method_22683().method_4486() / 2;}
    public static int remY(int i) {return client.method_22683().method_4502() + i;}
}
