// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    protected final class_1937 world;
    protected final double x;
    protected final double y;
    protected final double z;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    private boolean removed;

    protected class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public UUID method_5667() { return uuid; }

    public class_5819 method_59922() { return random; }

    public class_1937 method_37908() { return world; }

    public MinecraftServer method_5682() { return world.method_8503(); }

    public boolean method_5687(int level) { return false; }

    /**
     * Ticking does nothing in this stub, unlike Minecraft's Entity, whose tick runs its base
     * update.
     */
    public void method_5773() {}

    public boolean method_31481() { return removed; }

    public void method_31472() { removed = true; }
}
