// Stand-in for Minecraft's Registry: ids to values in registration order; a defaulted registry (items, blocks)
// answers its default value for an unknown id.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    /**
     * Registering is allowed at any time, whereas Minecraft refuses once its registries are
     * frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.containsKey(id)) throw new IllegalStateException("Duplicate id " + id);
        registry.entries.put(id, new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), value));
        registry.ids.put(value, id);
        return value;
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = entries.get(id);
        if (entry == null && defaultId != null) entry = entries.get(defaultId);
        return entry == null ? null : entry.comp_349();
    }

    public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }

    /**
     * Matches by id alone and ignores which registry the key names, unlike Minecraft.
     */
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(entries.get(key.method_29177()));
    }

    public Stream<class_6880.class_6883<T>> method_40270() { return entries.values().stream(); }

    @Override
    public Iterator<T> iterator() { return method_40270().map(class_6880::comp_349).iterator(); }
}
