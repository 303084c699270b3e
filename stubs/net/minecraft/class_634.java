// Stand-in for Minecraft's client network handler: the player list of the world joined.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    private final Map<UUID, class_640> playerList = new HashMap<>();

    public class_634(class_1297 player) {
        playerList.put(player.method_5667(), new class_640());
    }

    public class_640 method_2871(UUID uuid) {
        return playerList.get(uuid);
    }
}
