// Stand-in for Minecraft's BlockItem: places its block on the top face of the block used.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
    }

    @Override
    public String method_7876() { return block.method_9539(); }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Always above the used block; Minecraft's BlockItem places beside the face hit.
        class_2338 pos = context.method_8037().method_10084();
        if (world.method_8320(pos).method_26204() != class_2246.field_10124) return class_1269.field_5814;
        world.method_8501(pos, block.method_9564());
        System.out.println("[block] " + class_7923.field_41175.method_10221(block) + " placed at " + pos);
        if (!context.method_8036().method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }
}
