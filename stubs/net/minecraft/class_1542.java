// Stand-in for Minecraft's ItemEntity: after its pickup delay, the first player within 3 blocks takes what fits.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private int pickupDelay = 10;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z);
        this.stack = stack;
    }

    @Override
    public void method_5773() {
        if (pickupDelay > 0 && --pickupDelay > 0) return;
        for (class_3222 player : world.method_8503().method_3760().method_14571()) {
            class_243 p = player.method_19538();
            // An item is taken by any player within 3 blocks of it, where Minecraft picks it up
            // when it touches a player's expanded hitbox.
            if (Math.pow(p.field_1352 - x, 2) + Math.pow(p.field_1351 - y, 2) + Math.pow(p.field_1350 - z, 2) > 9) continue;
            String picked = stack.toString();
            if (player.method_31548().method_7394(stack)) {
                System.out.println("[pickup] " + player.method_7334().getName() + " picked up " + picked);
                method_31472();
                return;
            }
        }
    }

    @Override
    public String toString() { return String.format("item %s at %s", stack, method_19538()); }
}
