// Stand-in for Minecraft's ItemEnchantmentsComponent; saved as {levels:{"<id>":<level>}}.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    static final Codec<class_9304> CODEC = new Codec<>() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_9304 value) {
            class_2487 levels = new class_2487();
            value.levels.forEach((entry, level) -> levels.method_10569(
                    ((class_6880.class_6883<class_1887>) entry).method_40237().method_29177().toString(), level));
            class_2487 tag = new class_2487();
            tag.method_10566("levels", levels);
            return DataResult.success((T) tag);
        }

        @Override
        public <T> DataResult<class_9304> parse(DynamicOps<T> ops, T input) {
            if (!(ops instanceof class_6903<?> registryOps) || !(input instanceof class_2487 tag)) {
                return DataResult.error("Enchantments need registry ops and a compound");
            }
            class_2378<class_1887> registry = registryOps.lookup.method_30530(class_7924.field_41265);
            class_9305 builder = new class_9305(field_49385);
            class_2487 levels = tag.method_10562("levels");
            for (String id : levels.method_10541()) {
                class_2960 parsed = class_2960.method_12829(id);
                Optional<class_6880.class_6883<class_1887>> entry = parsed == null ? Optional.empty()
                        : registry.method_40264(class_5321.method_29179(class_7924.field_41265, parsed));
                if (entry.isEmpty()) return DataResult.error("Unknown enchantment " + id);
                builder.method_57547(entry.get(), levels.method_10550(id));
            }
            return DataResult.success(builder.method_57549());
        }
    };

    public boolean method_57543() { return levels.isEmpty(); }

    public Set<class_6880<class_1887>> method_57534() { return levels.keySet(); }

    @Override
    public String toString() { return CODEC.encodeStart(class_2509.field_11560, this).getOrThrow().toString(); }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 from) { this.levels = new LinkedHashMap<>(from.levels); }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level > 0) levels.merge(enchantment, Math.min(level, 255), Math::max);
        }

        public class_9304 method_57549() { return new class_9304(new LinkedHashMap<>(levels)); }
    }
}
