// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) { this.server = server; }

    /** Joins a player with the offline-mode UUID of its name and the given op level. */
    public class_3222 join(String name, int permissionLevel) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 player = new class_3222(server.method_30002(), new GameProfile(id, name), permissionLevel);
        players.add(player);
        return player;
    }

    public List<class_3222> method_14571() { return players; }

    public class_3222 method_14566(String name) {
        return players.stream().filter(p -> p.method_7334().getName().equals(name)).findFirst().orElse(null);
    }

    public void method_43514(class_2561 message, boolean overlay) { System.out.println("[broadcast] " + message.getString()); }
}
