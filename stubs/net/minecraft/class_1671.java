// Stand-in for Minecraft's FireworkRocketEntity: printed when spawned, then done.
package net.minecraft;

import java.util.UUID;

public class class_1671 extends class_1297 {
    private final class_1799 stack;
    private final UUID uuid = UUID.randomUUID();

    public class_1671(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z);
        this.stack = stack;
    }

    @Override
    public UUID method_5667() { return uuid; }

    @Override
    public void method_5773() { method_31472(); }

    @Override
    public String toString() { return "firework rocket at " + method_19538(); }
}
