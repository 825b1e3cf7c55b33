// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_2251 settings) { super(settings); }

    public final class_2680 method_9564() { return defaultState; }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.path();
    }

    /** dropStack: an item entity at the centre of pos. */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Spawns at the exact centre with no random offset or gamerule check, unlike Minecraft.
        class_243 center = class_243.method_24953(pos);
        world.method_8649(new class_1542(world, center.field_1352, center.field_1351, center.field_1350, stack));
    }
}
