// Stand-in for Minecraft's MinecraftServer: one world, its players and commands, in the same process as the client.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final class_5455 registries = new class_5455();
    private final class_3218 world;
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();

    public MinecraftServer(Path worldDir) {
        world = new class_3218(this, new class_26(worldDir.resolve("data"), registries));
    }

    public class_5455 method_30611() { return registries; }

    public class_3218 method_30002() { return world; }

    public class_3324 method_3760() { return playerManager; }

    public class_2170 method_3734() { return commandManager; }

    public class_2168 method_3739() { return new class_2168(this, null, 4, false, new class_243(0, 0, 0), world); }

    /**
     * The real server ticks itself on its own thread; here time moves only when this is called.
     */
    public void tick() {
        world.tick();
        for (class_3222 player : playerManager.method_14571()) player.method_5773();
    }

    public void save() { world.method_17983().method_125(); }
}
