// Stand-in for Minecraft's FireworkRocketEntity: printed when spawned, then done.
package net.minecraft;

public class class_1671 extends class_1297 {
    public class_1671(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z);
    }

    @Override
    public void method_5773() { method_31472(); }

    @Override
    public String toString() { return "firework rocket at " + method_19538(); }
}
