/*
 * Checks the finer rules under the jobs in JobsTest: config parsing and its defaults, unit
 * conversion, ping bands, the angle of a boat at rest, the speed colour, unit labels and their
 * cycle, the world check before positioning, and how slider places map to scales. Tests share the
 * static Data fields and the one client with JobsTest, so they set back what they change.
 */
package galvania.boathud;

import galvania.boathud.config.Config;
import galvania.boathud.config.Data;
import galvania.boathud.config.screens.MainScreen;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static galvania.boathud.Host.client;
import static org.junit.jupiter.api.Assertions.*;

/** The rules and branches the jobs rest on. */
class RulesTest {
    @BeforeAll
    static void start() {
        Host.start();
    }

    @Test
    void configLoadKeepsPrefixesApartAndLeavesDefaultsForMissingEmptyOrBadFiles() throws IOException {
        Data.speedOn = Data.pingOn = Data.speedometerOn = Data.pingiconOn = true;
        // speedometer=false must not turn speed off, nor pingicon=false ping, though each key
        // starts with the other's name.
        Host.restartWith("speedometer=false\npingicon=false\n");
        assertTrue(Data.speedOn);
        assertTrue(Data.pingOn);
        assertFalse(Data.speedometerOn);
        assertFalse(Data.pingiconOn);
        Data.speedometerOn = Data.pingiconOn = true;

        // With no file, load still builds new element objects and keeps the defaults. An empty
        // file or a value that cannot be parsed also leaves speedUnit at 1.
        Files.deleteIfExists(Host.CONFIG);
        var before = Data.speed;
        Config.load();
        assertNotSame(before, Data.speed);
        assertEquals(1, Data.speedUnit);
        Host.restartWith("");
        assertEquals(1, Data.speedUnit);
        Host.restartWith("speedUnit=fast\n");
        assertEquals(1, Data.speedUnit);

        assertArrayEquals(new int[]{-90, 75}, Config.getPos("-90x75"));
        // With no "x" the whole string is x and y becomes 0.
        assertArrayEquals(new int[]{7, 0}, Config.getPos("7"));
    }

    @Test
    void calcUnitConvertsMetresPerSecondToTheChosenUnit() {
        // 10 m/s is 10 m/s, 36 km/h, 22.37 mph and 19.44 kt. An unknown unit such as 9 gives the
        // km/h value.
        Map<Integer, Double> expected = Map.of(0, 10.0, 1, 36.0, 2, 22.37, 3, 19.44, 9, 36.0);
        expected.forEach((unit, value) -> {
            Data.speedUnit = unit;
            assertEquals(value, GalvaniaBoathud.hudRenderer.calcUnit(10), 0.01, "unit " + unit);
        });
        Data.speedUnit = 1;
    }

    @Test
    void pingIconShowsTheBandOfTheLatency() {
        // 149 and 150 pin the first border; the other pings are samples: 300 gives v 16, 600 gives
        // 24, 1000 gives 32, and -1 gives 40.
        Map<Integer, Integer> bands = Map.of(-1, 40, 149, 0, 150, 8, 300, 16, 600, 24, 1000, 32);
        bands.forEach((ping, v) -> {
            Data.pingVal = ping;
            class_332 context = new class_332();
            GalvaniaBoathud.hudRenderer.renderPingicon(context, 0, 0, 1.0f);
            assertTrue(context.lines.get(0).contains("u 246 v " + v + " "), "ping " + ping);
        });
    }

    @Test
    void aBoatStandingStillHasAnAngleOfZero() {
        // With zero speed there is no angle between velocity and heading, and the test requires
        // 0.0 there rather than NaN.
        Host.ride(0, 0, 30);
        client.tick();
        assertEquals(0.0, Data.angleVal);
    }

    @Test
    void speedTurnsBlueAbove40() {
        Data.enabled = Data.speedOn = true;
        Host.ride(0, 0, 0);
        client.tick();
        // Set after the tick, so the frame draws it as it is. 40 m/s is 144 km/h and stays white;
        // 40.2 m/s is 144.72 km/h, drawn as 145 in blue.
        Data.speedVal = 40.0;
        assertTrue(Host.drawn("text \"144\"").get(0).endsWith("color ffffffff"));
        Data.speedVal = 40.2;
        assertTrue(Host.drawn("text \"145\"").get(0).endsWith("color ff00a8ff"));
    }

    @Test
    void speedUnitLabelsAndTheirCycle() {
        MainScreen screen = new MainScreen(null);
        assertEquals(List.of("m/s", "km/h", "mph", "kt", "error"), List.of(screen.getUnit(0), screen.getUnit(1), screen.getUnit(2), screen.getUnit(3), screen.getUnit(4)));
        Host.openMenu();
        // The unit cycles past 3 back to 0, and an out-of-range 7 also goes to 0.
        Data.speedUnit = 3;
        Host.click(330, 105);
        assertEquals(0, Data.speedUnit);
        Data.speedUnit = 7;
        Host.click(330, 105);
        assertEquals(0, Data.speedUnit);
        Data.speedUnit = 1;
    }

    @Test
    void positioningOpensNothingOutsideAWorld() {
        // With no world the positioning button leaves MainScreen open; joinWorld puts a world back
        // for the later tests.
        client.field_1687 = null;
        Host.openMenu();
        Host.click(330, 55);
        assertInstanceOf(MainScreen.class, client.field_1755);
        client.joinWorld("Alex");
    }

    @Test
    void slidersMapTheirPlaceToAScaleAndBack() {
        // 2.0 is the top of the range. A click at x sets 0.5 + 1.5·(x−115)/200, so 115 gives 0.5
        // and 314 gives 0.5 + 1.5·0.995 = 1.9925.
        Data.nameScale = 2.0f;
        Host.openMenu();
        Host.click(330, 80);
        // the knob of a slider at value 1 sits at its right end: 115 + 200 - 8
        assertEquals(1, Host.drawn("fill to 315.0,70.0 at 307.0,50.0").size());
        Host.click(115, 55);
        assertEquals(0.5f, Data.nameScale);
        Host.click(314, 55);
        assertEquals(1.9925f, Data.nameScale, 1e-4);
        Data.nameScale = 1.0f;
    }
}
