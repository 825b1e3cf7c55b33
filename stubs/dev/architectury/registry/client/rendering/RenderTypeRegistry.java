// Stand-in for Architectury's RenderTypeRegistry: remembers the render layer of each block (the stand-in draws none).
package dev.architectury.registry.client.rendering;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class RenderTypeRegistry {
    public static final Map<class_2248, class_1921> LAYERS = new HashMap<>();

    private RenderTypeRegistry() {}

    public static void register(class_1921 type, class_2248... blocks) {
        for (class_2248 block : blocks) LAYERS.put(block, type);
    }
}
