// Stand-in for Minecraft's DataComponentTypes: the components the mod sets.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public final class class_9334 {
    private static final Map<String, class_9331<?>> BY_ID = new HashMap<>();

    public static final class_9331<class_9304> field_49633 = register("enchantments", class_9304.CODEC);
    public static final class_9331<class_9304> field_49643 = register("stored_enchantments", class_9304.CODEC);
    public static final class_9331<class_9284> field_49616 = register("fireworks", null);

    private class_9334() {}

    private static <T> class_9331<T> register(String id, Codec<T> codec) {
        class_9331<T> type = new class_9331<>("minecraft:" + id, codec);
        BY_ID.put(type.id, type);
        return type;
    }

    /** The type with this id (the namespace may be left out), or null. */
    static class_9331<?> byId(String id) {
        class_2960 parsed = class_2960.method_12829(id);
        return parsed == null ? null : BY_ID.get(parsed.toString());
    }
}
