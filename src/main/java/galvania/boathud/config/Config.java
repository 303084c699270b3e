/*
 * Persists the HUD settings as one key=value line per setting in galvania-boathud.cfg, inside the
 * Fabric config directory. load copies the file into the static Data fields, keeps the field
 * defaults for any key it never reaches, and then rebuilds every HUDElement from the loaded
 * positions. save writes the same keys back and takes positions from the live elements, so it
 * depends on load having created them first. getPos turns a value such as 105x10 into a two-int
 * array.
 */
package galvania.boathud.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;

import galvania.boathud.hud.HUDElement;

public class Config {
    /**
     * Resolved once when the class loads; load and save both open this same path.
     */
    private static File file = new File(FabricLoader.getInstance().getConfigDir().toFile(), "galvania-boathud.cfg");

    public static void load() {
        // A missing file or any parse error jumps to the catch. Settings read before the failure
        // stay applied, later lines are skipped, and the element rebuild below still runs.
        try (var reader = new BufferedReader(new FileReader(file))) {
            String l = reader.readLine();
                do {
                    // Keys match by prefix including the '=', so g= never matches a gScale= line,
                    // and speed= never matches speedometer= or speedUnit=, because the character
                    // after the shared stem differs. parseBoolean yields true only for the text
                    // true in any letter case, and any other text gives false without throwing.
                    if (l.startsWith("enabled=")) Data.enabled = Boolean.parseBoolean(l.split("=")[1]);
                    // Unlike the boolean keys, parseInt and the parseFloat calls below throw on
                    // malformed text, which ends the loop through the catch.
                    if (l.startsWith("speedUnit=")) Data.speedUnit = Integer.parseInt(l.split("=")[1]);
                    if (l.startsWith("exp_background=")) Data.exp_background = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("name=")) Data.nameOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("speed=")) Data.speedOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("ping=")) Data.pingOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("angle=")) Data.angleOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("g=")) Data.gOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("fps=")) Data.fpsOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("pingicon=")) Data.pingiconOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("dpad=")) Data.dpadOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("inertia=")) Data.inertiaOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("speedometer=")) Data.speedometerOn = Boolean.parseBoolean(l.split("=")[1]);
                    if (l.startsWith("nameScale=")) Data.nameScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("speedScale=")) Data.speedScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("pingScale=")) Data.pingScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("angleScale=")) Data.angleScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("gScale=")) Data.gScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("fpsScale=")) Data.fpsScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("pingiconScale=")) Data.pingiconScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("dpadScale=")) Data.dpadScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("inertiaScale=")) Data.inertiaScale = Float.parseFloat(l.split("=")[1]);
                    if (l.startsWith("speedometerScale=")) Data.speedometerScale = Float.parseFloat(l.split("=")[1]);
                    // Positions go through getPos, so namePos=-90x75 sets the array to {-90, 75};
                    // these arrays only seed the elements built after the loop.
                    if (l.startsWith("namePos=")) Data.namePos = getPos(l.split("=")[1]);
                    if (l.startsWith("speedPos=")) Data.speedPos = getPos(l.split("=")[1]);
                    if (l.startsWith("pingPos=")) Data.pingPos = getPos(l.split("=")[1]);
                    if (l.startsWith("anglePos=")) Data.anglePos = getPos(l.split("=")[1]);
                    if (l.startsWith("gPos=")) Data.gPos = getPos(l.split("=")[1]);
                    if (l.startsWith("fpsPos=")) Data.fpsPos = getPos(l.split("=")[1]);
                    if (l.startsWith("pingiconPos=")) Data.pingiconPos = getPos(l.split("=")[1]);
                    if (l.startsWith("dpadPos=")) Data.dpadPos = getPos(l.split("=")[1]);
                    if (l.startsWith("inertiaPos=")) Data.inertiaPos = getPos(l.split("=")[1]);
                    if (l.startsWith("speedometerPos=")) Data.speedometerPos = getPos(l.split("=")[1]);
                    l = reader.readLine();
                } while (l != null);
        } catch (Exception e) {
            // The failure is only printed and nothing is rethrown, so the client carries on with
            // whatever values Data now holds.
            System.out.println("fuck");
        }
        // Runs whether or not reading succeeded, so the elements are built even from defaults. The
        // name element shows method_5477 of field_1724 when that is set, and the literal text
        // error otherwise.
        Data.name = new HUDElement((Data.client.field_1724 != null) ? Data.client.field_1724.method_5477() : class_2561.method_43470("error"), Data.namePos[0], Data.namePos[1]);
        Data.speed = new HUDElement(class_2561.method_43470("000 km/h"), Data.speedPos[0], Data.speedPos[1]);
        Data.ping = new HUDElement(class_2561.method_43470("000 ms"), Data.pingPos[0], Data.pingPos[1]);
        Data.angle = new HUDElement(class_2561.method_43470("000 °"), Data.anglePos[0], Data.anglePos[1]);
        Data.g = new HUDElement(class_2561.method_43470("-0.0 g"), Data.gPos[0], Data.gPos[1]);
        Data.fps = new HUDElement(class_2561.method_43470("000 fps"), Data.fpsPos[0], Data.fpsPos[1]);
        // pingicon, dpad and speedometer use the constructor without text, taking the position
        // plus a fixed pair of numbers: 10 and 8, 50 and 33, 145 and 145.
        Data.pingicon = new HUDElement(Data.pingiconPos[0], Data.pingiconPos[1], 10, 8);
        Data.dpad = new HUDElement(Data.dpadPos[0], Data.dpadPos[1], 50, 33);
        Data.inertia = new HUDElement(class_2561.method_43470("000 rI"), Data.inertiaPos[0], Data.inertiaPos[1]);
        Data.speedometer = new HUDElement(Data.speedometerPos[0], Data.speedometerPos[1], 145, 145);
    }

    /**
     * Precondition: load has run, because the Pos lines read rawX and rawY from the elements it
     * builds, and a null element throws into the catch.
     */
    public static void save() {
        try {
            FileWriter writer = new FileWriter(file);
            // Keys and formats mirror load, so a saved file reads back to the same values; a
            // boolean writes as true or false and a float in Java's default text form, such as
            // 1.0.
            writer.write("enabled=" + Data.enabled + "\n");
            writer.write("speedUnit=" + Data.speedUnit + "\n");
            writer.write("exp_background=" + Data.exp_background + "\n");
            writer.write("name=" + Data.nameOn + "\n");
            writer.write("speed=" + Data.speedOn + "\n");
            writer.write("ping=" + Data.pingOn + "\n");
            writer.write("angle=" + Data.angleOn + "\n");
            writer.write("g=" + Data.gOn + "\n");
            writer.write("fps=" + Data.fpsOn + "\n");
            writer.write("pingicon=" + Data.pingiconOn + "\n");
            writer.write("dpad=" + Data.dpadOn + "\n");
            writer.write("inertia=" + Data.inertiaOn + "\n");
            writer.write("speedometer=" + Data.speedometerOn + "\n");
            writer.write("nameScale=" + Data.nameScale + "\n");
            writer.write("speedScale=" + Data.speedScale + "\n");
            writer.write("pingScale=" + Data.pingScale + "\n");
            writer.write("angleScale=" + Data.angleScale + "\n");
            writer.write("gScale=" + Data.gScale + "\n");
            writer.write("fpsScale=" + Data.fpsScale + "\n");
            writer.write("pingiconScale=" + Data.pingiconScale + "\n");
            writer.write("dpadScale=" + Data.dpadScale + "\n");
            writer.write("inertiaScale=" + Data.inertiaScale + "\n");
            writer.write("speedometerScale=" + Data.speedometerScale + "\n");
            // Positions come from the live elements rather than the Pos arrays, so any change to
            // an element's coordinates since load is what gets saved. The x separator matches the
            // split in getPos.
            writer.write("namePos=" + Data.name.rawX() + "x" + Data.name.rawY() + "\n");
            writer.write("speedPos=" + Data.speed.rawX() + "x" + Data.speed.rawY() + "\n");
            writer.write("pingPos=" + Data.ping.rawX() + "x" + Data.ping.rawY() + "\n");
            writer.write("anglePos=" + Data.angle.rawX() + "x" + Data.angle.rawY() + "\n");
            writer.write("gPos=" + Data.g.rawX() + "x" + Data.g.rawY() + "\n");
            writer.write("fpsPos=" + Data.fps.rawX() + "x" + Data.fps.rawY() + "\n");
            writer.write("pingiconPos=" + Data.pingicon.rawX() + "x" + Data.pingicon.rawY() + "\n");
            writer.write("dpadPos=" + Data.dpad.rawX() + "x" + Data.dpad.rawY() + "\n");
            writer.write("inertiaPos=" + Data.inertia.rawX() + "x" + Data.inertia.rawY() + "\n");
            writer.write("speedometerPos=" + Data.speedometer.rawX() + "x" + Data.speedometer.rawY() + "\n");
            writer.close();
        } catch (Exception e) {
            System.out.println("fuck");
        }
    }

    /**
     * Splits on x and parses each part in order. 167x147 gives {167, 147} and a single part such
     * as 105 gives {105, 0}, while a third part overruns the two-slot array and throws, which
     * load's catch absorbs.
     */
    public static int[] getPos(String l) {
        int[] out = new int[2];
        var split = l.split("x");
        for (int i = 0; i < split.length; i++) out[i] = Integer.parseInt(split[i]);
        return out;
    }
}
