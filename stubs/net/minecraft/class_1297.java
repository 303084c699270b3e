// Stand-in for Minecraft's entity: a name, a UUID, a velocity, pitch and yaw, and a vehicle.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_2561 name;
    private final UUID uuid = UUID.randomUUID();
    public class_243 velocity = new class_243(0, 0, 0);
    public float pitch;
    public float yaw;
    public class_1297 vehicle;

    public class_1297(String name) {
        this.name = class_2561.method_43470(name);
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public class_2561 method_5477() {
        return name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_18798() {
        return velocity;
    }

    /** Unit look vector: yaw 0 faces +Z, yaw 90 faces -X, pitch 90 faces down. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch);
        double y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_241 method_5802() {
        return new class_241(pitch, yaw);
    }
}
