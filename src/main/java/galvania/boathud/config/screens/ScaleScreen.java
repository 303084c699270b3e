/*
 * Offers ten sliders, one per scale field in Data, laid out in two columns of five rows. Each
 * slider writes its scale straight into Data through method_25344 and rebuilds its label from Data
 * through method_25346. Nothing reaches Config.save until the screen closes through method_25419,
 * which saves and then returns the client to the parent screen.
 */
package galvania.boathud.config.screens;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_437;

import galvania.boathud.config.Config;
import galvania.boathud.config.Data;

public class ScaleScreen extends class_437 {
    private final class_437 parent;

    protected ScaleScreen(class_437 parent) {
        super(class_2561.method_43471("galvania.boathud.config.scalescreen.title"));
        this.parent = parent;
    }

    /**
     * Looked up once per instance and used by render and close.
     */
    class_310 client = class_310.method_1551();
    public class_357 sldScaleName;
    public class_357 sldScaleSpeed;
    public class_357 sldScalePing;
    public class_357 sldScalePingicon;
    public class_357 sldScaleAngle;
    public class_357 sldScaleG;
    public class_357 sldScaleFps;
    public class_357 sldScaleDpad;
    public class_357 sldScaleInertia;
    public class_357 sldScaleSpeedometer;
    // Sliders map the 0..1 slider value onto a scale of 0.5..2.0
    // Each slider's starting position is (scale - 0.5) / 1.5, the inverse of the mapping applied
    // when it moves.
    @Override
    protected void method_25426() {
        // Uses the same grid as MainScreen: left column at width/2 - 205, right at width/2 + 5,
        // rows 25 apart from y = 50 to 150. As a worked start, nameScale 1.25 gives (1.25 - 0.5) /
        // 1.5 = 0.5, the middle of the track. A stored scale outside 0.5..2.0 gives a start
        // outside 0..1, e.g. 3.0 gives about 1.67.
        this.sldScaleName = new class_357(this.field_22789 / 2 - 205, 50, 200, 20, class_2561.method_43471("galvania.boathud.slider.scalename").method_10852(class_2561.method_43470(String.format("%.2f", Data.nameScale))), (Data.nameScale - 0.5f) / 1.5f) {
            // The label reads Data.nameScale rather than field_22753, so it only shows a new
            // number once method_25344 has stored it. String.format uses the default locale, so
            // 1.3333 may appear as 1.33 or 1,33.
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scalename").method_10852(class_2561.method_43470(String.format("%.2f", Data.nameScale))));}
            // Worked values: field_22753 of 0 gives 0.5, 0.5 gives 1.25, and 1 gives 2.0. The
            // double is cast to float before the arithmetic.
            @Override protected void method_25344() {Data.nameScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // Same pattern for speedScale, placed in the right column of the first row.
        this.sldScaleSpeed = new class_357(this.field_22789 / 2 + 5, 50, 200, 20, class_2561.method_43471("galvania.boathud.slider.scalespeed").method_10852(class_2561.method_43470(String.format("%.2f", Data.speedScale))), (Data.speedScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scalespeed").method_10852(class_2561.method_43470(String.format("%.2f", Data.speedScale))));}
            @Override protected void method_25344(){Data.speedScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // A pingScale of 1.0 starts this slider at (1.0 - 0.5) / 1.5, about 0.333.
        this.sldScalePing = new class_357(this.field_22789 / 2 - 205, 75, 200, 20, class_2561.method_43471("galvania.boathud.slider.scaleping").method_10852(class_2561.method_43470(String.format("%.2f", Data.pingScale))), (Data.pingScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scaleping").method_10852(class_2561.method_43470(String.format("%.2f", Data.pingScale))));}
            @Override protected void method_25344(){Data.pingScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // A pingiconScale of 2.0 starts at 1.0, the right end of the track.
        this.sldScalePingicon = new class_357(this.field_22789 / 2 + 5, 75, 200, 20, class_2561.method_43471("galvania.boathud.slider.scalepingicon").method_10852(class_2561.method_43470(String.format("%.2f", Data.pingiconScale))), (Data.pingiconScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scalepingicon").method_10852(class_2561.method_43470(String.format("%.2f", Data.pingiconScale))));}
            @Override protected void method_25344(){Data.pingiconScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // Same pattern for angleScale, placed in the left column of row three.
        this.sldScaleAngle = new class_357(this.field_22789 / 2 - 205, 100, 200, 20, class_2561.method_43471("galvania.boathud.slider.scaleangle").method_10852(class_2561.method_43470(String.format("%.2f", Data.angleScale))), (Data.angleScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scaleangle").method_10852(class_2561.method_43470(String.format("%.2f", Data.angleScale))));}
            @Override protected void method_25344(){Data.angleScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // A gScale of 0.5 starts at 0, the left end of the track.
        this.sldScaleG = new class_357(this.field_22789 / 2 + 5, 100, 200, 20, class_2561.method_43471("galvania.boathud.slider.scaleg").method_10852(class_2561.method_43470(String.format("%.2f", Data.gScale))), (Data.gScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scaleg").method_10852(class_2561.method_43470(String.format("%.2f", Data.gScale))));}
            @Override protected void method_25344(){Data.gScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // Same pattern for fpsScale. Row four begins at y = 125.
        this.sldScaleFps = new class_357(this.field_22789 / 2 - 205, 125, 200, 20, class_2561.method_43471("galvania.boathud.slider.scalefps").method_10852(class_2561.method_43470(String.format("%.2f", Data.fpsScale))), (Data.fpsScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scalefps").method_10852(class_2561.method_43470(String.format("%.2f", Data.fpsScale))));}
            @Override protected void method_25344(){Data.fpsScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // Same pattern for dpadScale, beside the fps slider.
        this.sldScaleDpad = new class_357(this.field_22789 / 2 + 5, 125, 200, 20, class_2561.method_43471("galvania.boathud.slider.scaledpad").method_10852(class_2561.method_43470(String.format("%.2f", Data.dpadScale))), (Data.dpadScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scaledpad").method_10852(class_2561.method_43470(String.format("%.2f", Data.dpadScale))));}
            @Override protected void method_25344(){Data.dpadScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // Same pattern for inertiaScale on the last row, at y = 150.
        this.sldScaleInertia = new class_357(this.field_22789 / 2 - 205, 150, 200, 20, class_2561.method_43471("galvania.boathud.slider.scaleinertia").method_10852(class_2561.method_43470(String.format("%.2f", Data.inertiaScale))), (Data.inertiaScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scaleinertia").method_10852(class_2561.method_43470(String.format("%.2f", Data.inertiaScale))));}
            @Override protected void method_25344(){Data.inertiaScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // A slider value of 0.25 stores 0.25 * 1.5 + 0.5 = 0.875 into speedometerScale, and the
        // label shows 0.88.
        this.sldScaleSpeedometer = new class_357(this.field_22789 / 2 + 5, 150, 200, 20, class_2561.method_43471("galvania.boathud.slider.scalespeedometer").method_10852(class_2561.method_43470(String.format("%.2f", Data.speedometerScale))), (Data.speedometerScale - 0.5f) / 1.5f) {
            @Override protected void method_25346() {method_25355(class_2561.method_43471("galvania.boathud.slider.scalespeedometer").method_10852(class_2561.method_43470(String.format("%.2f", Data.speedometerScale))));}
            @Override protected void method_25344(){Data.speedometerScale = (float)this.field_22753 * 1.5f + 0.5f;}
        };
        // Every field is assigned above before it is registered here. Registering any of them
        // earlier would pass null.
        method_37063(this.sldScaleName);
        method_37063(this.sldScaleSpeed);
        method_37063(this.sldScalePing);
        method_37063(this.sldScalePingicon);
        method_37063(this.sldScaleAngle);
        method_37063(this.sldScaleG);
        method_37063(this.sldScaleFps);
        method_37063(this.sldScaleDpad);
        method_37063(this.sldScaleInertia);
        method_37063(this.sldScaleSpeedometer);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Same draw order as MainScreen: method_25420 first, then the sliders via super, then the
        // centred title over both.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.client.field_1772, this.field_22785, this.field_22789 / 2, 20, -1);
    }

    @Override
    public void method_25419() {
        // Slider moves change Data live but reach Config.save only here. A close that skips
        // method_25419 leaves the new scales in memory without saving them.
        Config.save();
        this.client.method_1507(this.parent);
    }
}
