/*
 * Draws the boat HUD and computes the values it shows. update reads a boat and the client and
 * writes speed, g, angle, ping, fps and inertia into static Data fields. render reads those fields
 * every frame, smooths speed and inertia, and draws each enabled readout at its HUDElement
 * position from Data. All drawing goes through helpers that push a transform (a scale, or a scale
 * plus a rotation) around an anchor, and each must be closed with a matching stop call. Nothing is
 * drawn unless both Data.isRidingBoat and Data.enabled are true.
 */
package galvania.boathud.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1690;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_7833;

import galvania.boathud.config.Data;

import org.joml.Matrix4f;

public class HudRenderer {

    /**
     * Sprite sheet for the dpad cells (u 0 to 63, v 30 or 46) and the ping icons (u 246).
     */
    public static final class_2960 WIDGETS_TEXTURE = new class_2960("galvania-boathud", "textures/widgets.png");
    public static final class_2960 SPEED_GAUGE_TEXTURE = new class_2960("galvania-boathud", "textures/speed_gauge.png");
    public static final class_2960 SPEED_GAUGE_BG_TEXTURE = new class_2960("galvania-boathud", "textures/speed_gauge_bg.png");
    public static final class_2960 SPEED_NEEDLE_TEXTURE = new class_2960("galvania-boathud", "textures/speed_needle.png");

    private final class_310 client = class_310.method_1551();

    public void render(class_332 context, float tickDelta) {

        if (client == null) {
            return;
        }

        // Each result is stored back into Data, so the displayed value carries over from frame to
        // frame toward its target. The inertia target is the change between the last two update
        // calls, not the raw value.
        Data.displayedSpeedVal = class_3532.method_16436(tickDelta, Data.displayedSpeedVal, Data.speedVal);
        // Uses the same method_16436 step as the line above, applied to the inertia values instead
        // of the speed values.
        Data.displayedInertiaVal = class_3532.method_16436(tickDelta, Data.displayedInertiaVal, Data.oldInertiaVal - Data.inertiaVal);

        // The shader color and blending are set before any drawing, and blending is turned off
        // again at the end of the method.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        if (Data.isRidingBoat && Data.enabled) {
            if(Data.dpadOn) {
                // Four 16 by 16 cells are laid out with 17-pixel spacing: one at (0,17), one at
                // (34,17), one at (17,0) and one at (17,17), all relative to Data.dpad.
                startScale(context, Data.dpadScale, Data.dpad.method_46426(), Data.dpad.method_46427());
                // The texture u value (0, 16, 32, 48) picks the cell, and v is 46 when the cell's
                // key reports method_1434 as true and 30 otherwise.
                context.method_25302(WIDGETS_TEXTURE, Data.dpad.method_46426(), Data.dpad.method_46427() + 17, 0, client.field_1690.field_1913.method_1434() ? 46 : 30, 16, 16);
                context.method_25302(WIDGETS_TEXTURE, Data.dpad.method_46426() + 34, Data.dpad.method_46427() + 17, 16, client.field_1690.field_1849.method_1434() ? 46 : 30, 16, 16);
                context.method_25302(WIDGETS_TEXTURE, Data.dpad.method_46426() + 17, Data.dpad.method_46427(), 32, client.field_1690.field_1894.method_1434() ? 46 : 30, 16, 16);
                context.method_25302(WIDGETS_TEXTURE, Data.dpad.method_46426() + 17, Data.dpad.method_46427() + 17, 48, client.field_1690.field_1881.method_1434() ? 46 : 30, 16, 16);
                stopScale(context);
            }
            if(Data.speedometerOn)
            {
                // The anchor is the element's center, so scaling leaves the gauge's center fixed
                // in place.
                float anchorX = Data.speedometer.method_46426() + Data.speedometer.method_25368() / 2f;
                float anchorY = Data.speedometer.method_46427() + Data.speedometer.method_25364() / 2f;
                // Draw Speedometer BG
                startScale(context, Data.speedometerScale, anchorX, anchorY);
                // Data.exp_background chooses which of two 145 by 145 textures serves as the gauge
                // face.
                if (!Data.exp_background)
                {
                    context.method_25302(SPEED_GAUGE_TEXTURE, Data.speedometer.method_46426(), Data.speedometer.method_46427(), 0, 0, 145, 145);
                }
                else
                {
                    context.method_25302(SPEED_GAUGE_BG_TEXTURE, Data.speedometer.method_46426(), Data.speedometer.method_46427(), 0, 0, 145, 145);
                }
                stopScale(context);

                // Rotate SpeedometerNeedle
                startRotationAndScaling(context, (45.f + (float)Data.displayedSpeedVal * 3.1f), anchorX, anchorY, Data.speedometerScale, anchorX, anchorY);
                context.method_25302(SPEED_NEEDLE_TEXTURE, Data.speedometer.method_46426(), Data.speedometer.method_46427(), 0, 0, 145, 145);
                stopRotation(context);
            }
            // Takes x and y from Data.pingicon, and the icon's scale anchor is also read from
            // Data.pingicon inside renderPingicon.
            if(Data.pingiconOn)
            {
                renderPingicon(context, Data.pingicon.method_46426(), Data.pingicon.method_46427(), Data.pingiconScale);
            }
            // The name is refreshed every frame even when it is hidden, so the HUDElement width
            // stays fitted to the current name.
            Data.name.method_25355(client.field_1724.method_5477());
            if(Data.nameOn) {
                drawText(context, Data.name, 0xFFFFFFFF, Data.nameScale);
            }
            if(Data.speedOn) {
                // The number is converted by calcUnit and zero-padded to three digits: 7.4 becomes
                // "007" and 123.6 becomes "124". The color threshold of 40 checks the raw
                // displayed speed, not the converted value.
                drawText(
                        context,
                        String.format("%03.0f", calcUnit(Data.displayedSpeedVal)),
                        Data.speed,
                        Data.displayedSpeedVal > 40.0 ? 0xFF00A8FF : 0xFFFFFFFF,
                        Data.speedScale
                );
            }
            if(Data.pingOn) {
                drawText(context, String.format("%d ms", Data.pingVal), Data.ping, 0xFFFFFFFF, Data.pingScale);
            }
            if(Data.angleOn) {
                drawText(context, String.format("%03.0f °", Data.angleVal), Data.angle, 0xFFFFFFFF, Data.angleScale);
            }
            if(Data.gOn) {
                drawText(context, String.format("%+.1f g", Data.gVal), Data.g, 0xFFFFFFFF, Data.gScale);
            }
            if (Data.fpsOn) {
                drawText(context, String.format("%d fps", Data.fpsVal), Data.fps, 0xFFFFFFFF, Data.fpsScale);
            }
            if (Data.inertiaOn) {
                // Math.abs followed by an int cast truncates, so -3.9 is shown as "3 rI".
                drawText(context, String.format("%d rI", (int)Math.abs(Data.displayedInertiaVal)), Data.inertia, 0xFFFFFFFF, Data.inertiaScale);
            }
        }

        RenderSystem.disableBlend();
    }

    public void update(class_310 client, class_1690 boat)
    {
        // Only the horizontal velocity counts. Multiplying the per-tick length by 20 gives a
        // per-second value, assuming 20 ticks each second.
        class_243 V = boat.method_18798().method_18805(1,0,1);
        Data.oldSpeedVal = Data.speedVal;
        Data.speedVal = V.method_1033() * 20;

        // The difference in speed between two consecutive update calls, scaled by a fixed
        // constant; it is positive while speeding up.
        Data.gVal = (Data.speedVal - Data.oldSpeedVal) * 2.040816327;

        // angle between the direction of travel and the boat's facing
        Data.angleVal = Math.toDegrees(
                Math.acos(
                    V.method_1026(boat.method_5720())
                    / V.method_1033()
                    * boat.method_5720().method_1033()
                )
        );
        // The value is NaN when the velocity is zero (0 / 0) or when the acos argument falls
        // outside -1 to 1; resetting it to 0 keeps the "%03.0f" text numeric.
        if (Double.isNaN(Data.angleVal)){
            Data.angleVal = 0;
        }

        // Ping is looked up from the client's method_1562 entry for the player's method_5667 id.
        Data.pingVal = client.method_1562().method_2871(client.field_1724.method_5667()).method_2959();
        Data.fpsVal = client.method_47599();

        Data.oldInertiaVal = Data.inertiaVal;
        // The previous value is saved first, so render can show the change between the last two
        // calls.
        Data.inertiaVal = boat.method_5802().method_35584() * 20;
    }

    public double calcUnit(double speed)
    {
        // For example, speed 10 gives 10 for unit 0, 36 for unit 1, about 22.37 for unit 2 and
        // about 19.44 for unit 3. Any other unit value uses the 3.6 factor, the same as unit 1.
        return switch (Data.speedUnit){
            case 0 -> speed;
            case 1 -> speed * 3.6;
            case 2 -> speed * 2.236936;
            case 3 -> speed * 1.943844;
            default -> speed * 3.6;
        };
    }

    public void drawText(class_332 context, String text, HUDElement hud, int color, float scale)
    {
        // Text is drawn at the element's own position, with the scale applied around the element's
        // center.
        startScale(context, scale, hud.method_46426() + hud.method_25368()/2f, hud.method_46427() + hud.method_25364()/2f);
        context.method_25303(client.field_1772, text, hud.method_46426(), hud.method_46427(), color);
        stopScale(context);
    }

    public void drawText(class_332 context, class_2561 text, HUDElement hud, int color, float scale)
    {
        startScale(context, scale, hud.method_46426() + hud.method_25368()/2f, hud.method_46427() + hud.method_25364()/2f);
        context.method_27535(client.field_1772, text, hud.method_46426(), hud.method_46427(), color);
        stopScale(context);
    }

    public void drawText(class_332 context, HUDElement hud, int color, float scale)
    {
        // Draws the element's own message, as used for the name readout.
        drawText(context, hud.method_25369(), hud, color, scale);
    }

    public void renderPingicon(class_332 context, int x, int y, float scale)
    {
        // The offset picks an 8-pixel-tall row of the icon column at u 246. For example, ping 200
        // falls in 150 to 299 and gives 8, ping 1000 or more gives 32, and a negative ping gives
        // 40.
        int offset = 0;
        if (Data.pingVal < 0)
        {
            offset = 40; // Disconnected
        }
        else if (Data.pingVal < 150)
        {
            offset = 0; // Good
        }
        else if (Data.pingVal < 300)
        {
            offset = 8; // Okay
        }
        else if (Data.pingVal < 600)
        {
            offset = 16; // Poor
        }
        else if (Data.pingVal < 1000)
        {
            offset = 24;    // Bad
        }
        else
        {
            offset = 32;    // Extreme
        }
        // The scale anchor is always Data.pingicon's center, whatever x and y are passed in.
        startScale(context, scale, Data.pingicon.method_46426() + Data.pingicon.method_25368()/2f, Data.pingicon.method_46427() + Data.pingicon.method_25364()/2f);
        context.method_25302(WIDGETS_TEXTURE, x, y, 246, offset, 10, 8);
        stopScale(context);
    }


    /**
     * Start rotation.
     * @param context DrawContext to render with
     * @param angle the angle to rotate (in degrees)
     * @param x x coordinate of pivot point
     * @param y y coordinate of pivot point
     */
    public void startRotation(class_332 context, float angle, float x, float y)
    {
        // Each start helper calls method_22903 before multiplying in its matrix, and the stop
        // helpers call method_22909, so every start must be followed by exactly one stop.
        context.method_51448().method_22903();
        Matrix4f mx4f = new Matrix4f();
        mx4f.rotateAround(class_7833.field_40718.rotationDegrees(angle), x, y, 0);
        context.method_51448().method_34425(mx4f);
    }

    /**
     * Start scaling and rotation.
     * @param context DrawContext to render with
     * @param angle the angle to rotate (in degrees)
     * @param x x coordinate of pivot point
     * @param y y coordinate of pivot point
     * @param scale factor to scale with
     * @param anchorX x coordinate of anchor for scaling
     * @param anchorY y coordinate of anchor for scaling
     */
    public void startRotationAndScaling(class_332 context, float angle, float x, float y, float scale, float anchorX, float anchorY)
    {
        context.method_51448().method_22903();
        Matrix4f mx4f = new Matrix4f();
        // JOML applies the matrix built last to vertices first, so the needle is rotated around
        // (x, y) and then scaled around the anchor. render passes the same point for both.
        mx4f.scaleAround(scale, anchorX, anchorY, 0);
        mx4f.rotateAround(class_7833.field_40718.rotationDegrees(angle), x, y, 0);
        context.method_51448().method_34425(mx4f);
    }

    /**
     * Stop rotation
     * @param context DrawContext to render with
     */
    public void stopRotation(class_332 context)
    {
        // Performs the same single call as stopScale, so either one closes any start helper.
        context.method_51448().method_22909();
    }

    /**
     * Start scaling
     * @param context DrawContext to render with
     * @param scale factor to scale with
     * @param anchorX x coordinate of anchor for scaling
     * @param anchorY y coordinate of anchor for scaling
     */
    public void startScale(class_332 context, float scale, float anchorX, float anchorY)
    {
        context.method_51448().method_22903();
        Matrix4f mx4f = new Matrix4f();
        // With scale 2 and anchor (100, 50), a point at (110, 50) moves to (120, 50) while the
        // anchor stays where it is.
        mx4f.scaleAround(scale, anchorX, anchorY, 0);
        context.method_51448().method_34425(mx4f);
    }

    /**
     * Stop scaling
     * @param context DrawContext to render with
     */
    public void stopScale(class_332 context)
    {
        context.method_51448().method_22909();
    }
}
