/*
 * Drives the mod end to end through the host's single client. It starts the mod once, then sets
 * velocities, latency, frame rate and keys, ticks the client, and reads back the values in Data,
 * the draw calls of a frame and the saved config file. Menu tests open the config screen, click at
 * window positions and press Esc, then check what changed in Data, what was written and which
 * screen is open. Ticks carry input into Data, frames turn Data into draw calls, and clicks or
 * closing a screen write the file, so each test follows that order before it asserts. Data's
 * fields and the client are static and shared between tests, so tests set back the settings they
 * change.
 */
package galvania.boathud;

import galvania.boathud.config.Config;
import galvania.boathud.config.Data;
import galvania.boathud.config.screens.MainScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.io.IOException;
import java.util.List;
import java.util.stream.Stream;

import static galvania.boathud.Host.client;
import static org.junit.jupiter.api.Assertions.*;

/** One test a job of the mod, through the mod as the host joins it. */
class JobsTest {
    @BeforeAll
    static void start() {
        // After its first call Host.start returns at once, so this class and RulesTest can both
        // call it in one run.
        Host.start();
    }

    @Test
    void startReadsTheConfigAndBuildsTheTenElements() throws IOException {
        // The file holds only speedUnit. The second assertion checks that a start also builds
        // every element object, not just the settings read.
        Host.restartWith("speedUnit=2\n");
        assertEquals(2, Data.speedUnit);
        assertTrue(Stream.of(Data.name, Data.speed, Data.ping, Data.angle, Data.g, Data.fps, Data.pingicon, Data.dpad, Data.inertia, Data.speedometer).allMatch(e -> e != null));
        // Put back to 1, the value the other tests rely on.
        Data.speedUnit = 1;
    }

    @Test
    void worldTickInABoatComputesTelemetry() {
        // The boat moves |(-0.3, 0.4)| = 0.5 blocks a tick, which matches the asserted 10.0 m/s at
        // 20 ticks a second. Facing yaw 90 looks along -X, and the angle between (-1, 0) and
        // (-0.3, 0.4) has cosine 0.3/0.5 = 0.6, giving 53.13 degrees.
        Host.ride(-0.3, 0.4, 90);
        client.method_1562().method_2871(client.field_1724.method_5667()).latency = 120;
        client.fps = 60;
        // Starting from 0 makes the speed change in one tick known. Going from 0 to 10 m/s in 0.05
        // s is 200 m/s², and 200 / 9.8 is the asserted 20.41 g.
        Data.speedVal = 0;
        client.tick();
        assertTrue(Data.isRidingBoat);
        assertEquals(10.0, Data.speedVal, 1e-9);
        assertEquals(20.41, Data.gVal, 0.01);
        assertEquals(53.13, Data.angleVal, 0.01);
        assertEquals(120, Data.pingVal);
        assertEquals(60, Data.fpsVal);
        assertEquals(1800.0, Data.inertiaVal, 1e-3);
        // The riding flag changes only on a tick, so a tick follows the dismount.
        client.field_1724.vehicle = null;
        client.tick();
        assertFalse(Data.isRidingBoat);
    }

    @Test
    void hudDrawsEachElementAtItsPlaceAndScale() {
        Data.enabled = Data.dpadOn = Data.speedometerOn = Data.pingiconOn = Data.nameOn = Data.speedOn = Data.fpsOn = true;
        Data.exp_background = false;
        Data.speedUnit = 1;
        Data.speedScale = 2.0f;
        // Yaw -90 faces +X, the way the boat moves, so there is no angle. 0.5 blocks a tick is 10
        // m/s, or 36 km/h, drawn as "036".
        Host.ride(0.5, 0, -90);
        client.method_1562().method_2871(client.field_1724.method_5667()).latency = 200;
        client.tick();
        // W is held only while this frame is drawn. The frame then sees the forward key down, and
        // no later test finds it still held.
        client.key(GLFW.GLFW_KEY_W, true);
        List<String> frame = client.frame(0, 0);
        client.key(GLFW.GLFW_KEY_W, false);
        assertTrue(frame.stream().noneMatch(line -> line.contains("MISSING")));
        assertTrue(frame.contains("texture galvania-boathud:textures/widgets.png u 32 v 46 size 16x16 at 247.0,285.0 scale 1.00 rotation 0.0 color ffffffff"));
        assertTrue(frame.contains("texture galvania-boathud:textures/widgets.png u 0 v 30 size 16x16 at 230.0,302.0 scale 1.00 rotation 0.0 color ffffffff"));
        assertTrue(frame.contains("texture galvania-boathud:textures/speed_gauge.png u 0 v 0 size 145x145 at "
                + Data.speedometer.method_46426() + ".0," + Data.speedometer.method_46427() + ".0 scale 1.00 rotation 0.0 color ffffffff"));
        assertTrue(frame.stream().anyMatch(line -> line.startsWith("texture galvania-boathud:textures/speed_needle.png") && line.contains("rotation 76.0")));
        assertTrue(frame.contains("texture galvania-boathud:textures/widgets.png u 246 v 8 size 10x8 at 413.0,350.0 scale 1.00 rotation 0.0 color ffffffff"));
        assertTrue(frame.contains("text \"Alex\" at 425.0,350.0 scale 1.00 rotation 0.0 color ffffffff"));
        // speed at 366,310 in a 48x8 box, scaled 2 about its centre
        assertTrue(frame.contains("text \"036\" at 342.0,306.0 scale 2.00 rotation 0.0 color ffffffff"));
        assertTrue(frame.stream().anyMatch(line -> line.startsWith("text \"200 ms\"")));
        Data.speedScale = 1.0f;

        // Each Host.drawn call draws a fresh frame, so a flag change shows without a tick. With
        // the HUD off, no line may start with "t", which covers both text and texture calls.
        Data.fpsOn = false;
        assertEquals(List.of(), Host.drawn("text \"60 fps\""));
        Data.fpsOn = true;
        Data.enabled = false;
        assertEquals(List.of(), Host.drawn("t"));
        Data.enabled = true;
    }

    @Test
    void kFlipsTheHudAndOTheDpad() {
        Data.enabled = Data.dpadOn = true;
        Host.tap(GLFW.GLFW_KEY_K);
        client.tick();
        assertFalse(Data.enabled);
        Host.tap(GLFW.GLFW_KEY_K);
        Host.tap(GLFW.GLFW_KEY_O);
        client.tick();
        assertTrue(Data.enabled);
        assertFalse(Data.dpadOn);
        Data.dpadOn = true;
    }

    @Test
    void configIsWrittenAndReadBack() throws IOException {
        Data.speedUnit = 3;
        Data.gOn = false;
        Data.fpsScale = 1.5f;
        Config.save();
        assertTrue(Host.saved().contains("speedUnit=3\n"));
        Data.speedUnit = 1;
        Data.gOn = true;
        Data.fpsScale = 1.0f;
        Config.load();
        assertEquals(3, Data.speedUnit);
        assertFalse(Data.gOn);
        assertEquals(1.5f, Data.fpsScale);
        Data.speedUnit = 1;
        Data.gOn = true;
        Data.fpsScale = 1.0f;
    }

    @Test
    void mainScreenSavesEachSettingAtOnceAndOpensItsScreens() throws IOException {
        Data.enabled = true;
        Data.speedUnit = 1;
        Host.openMenu();
        Host.click(120, 55);
        assertFalse(Data.enabled);
        assertTrue(Host.saved().contains("enabled=false\n"));
        assertEquals(1, Host.drawn("text \"HUD: Off\"").size());
        Host.click(330, 105);
        assertTrue(Host.saved().contains("speedUnit=2\n"));
        assertEquals(1, Host.drawn("text \"Speed unit: mph\"").size());
        Host.click(120, 80);
        assertEquals("ToggleScreen", client.field_1755.getClass().getSimpleName());
        Host.tap(GLFW.GLFW_KEY_ESCAPE);
        Host.click(330, 80);
        assertEquals("ScaleScreen", client.field_1755.getClass().getSimpleName());
        Host.tap(GLFW.GLFW_KEY_ESCAPE);
        assertInstanceOf(MainScreen.class, client.field_1755);
        Host.tap(GLFW.GLFW_KEY_ESCAPE);
        assertNull(client.field_1755);
        Data.enabled = true;
        Data.speedUnit = 1;
    }

    @Test
    void toggleScreenFlipsAnElementAndSavesWhenClosed() throws IOException {
        Data.fpsOn = true;
        Host.openMenu();
        Host.click(120, 80);
        Host.click(120, 130);
        assertFalse(Data.fpsOn);
        assertEquals(1, Host.drawn("text \"FPS: Off\"").size());
        Host.tap(GLFW.GLFW_KEY_ESCAPE);
        assertTrue(Host.saved().contains("fps=false\n"));
        Data.fpsOn = true;
    }

    @Test
    void scaleScreenSetsAScaleAndSavesWhenClosed() throws IOException {
        Data.speedScale = 1.0f;
        Host.openMenu();
        Host.click(330, 80);
        // 1.25 is the middle of the 0.5 to 2.0 range, so this click lands half-way along the speed
        // slider.
        Host.click(425, 55);
        assertEquals(1.25f, Data.speedScale);
        assertEquals(1, Host.drawn("text \"Speed scale: 1.25\"").size());
        Host.tap(GLFW.GLFW_KEY_ESCAPE);
        assertTrue(Host.saved().contains("speedScale=1.25\n"));
        Data.speedScale = 1.0f;
    }

    @Test
    void dragScreenMovesAnElementAndItsPlaceComesBackAtTheNextLoad() throws IOException {
        // The positioning screen opens only inside a world, as RulesTest shows, so a world is
        // joined first.
        client.joinWorld("Alex");
        Host.openMenu();
        Host.click(330, 55);
        int x = Data.speedometer.method_46426(), y = Data.speedometer.method_46427();
        client.field_1755.mousePressed(x + 10, y + 10);
        client.field_1755.mouseDragged(x + 30, y - 40, 20, -50);
        assertEquals(1, Host.drawn("text \"" + (x + 20) + "\"").size());
        assertEquals(1, Host.drawn("vertical line").size());
        client.field_1755.mouseReleased(x + 30, y - 40);
        Host.tap(GLFW.GLFW_KEY_ESCAPE);
        // Pressing at x+10 and dragging to x+30, y-40 moves the element by 20, -50. The file
        // stores x from the window centre, x+20-320, and y up from the bottom edge, 360-(y-50).
        assertTrue(Host.saved().contains("speedometerPos=" + (x + 20 - 320) + "x" + (360 - y + 50) + "\n"));
        Config.load();
        assertEquals(x + 20, Data.speedometer.method_46426());
        assertEquals(y - 50, Data.speedometer.method_46427());
    }
}
