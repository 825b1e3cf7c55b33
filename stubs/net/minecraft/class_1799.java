// Stand-in for Minecraft's ItemStack: an item, a count and data components; its codec reads and writes NBT.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);

    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            if (stack.method_7960()) return DataResult.error("Empty stack");
            class_2487 tag = new class_2487();
            tag.method_10582("id", class_7923.field_41178.method_10221(stack.item).toString());
            tag.method_10569("count", stack.count);
            class_2487 components = new class_2487();
            for (Map.Entry<class_9331<?>, Object> e : stack.components.entrySet()) {
                Codec codec = e.getKey().codec;
                if (codec != null) components.method_10566(e.getKey().id, (class_2520) codec.encodeStart(ops, e.getValue()).getOrThrow());
            }
            if (!components.method_33133()) tag.method_10566("components", components);
            return DataResult.success((T) tag);
        }

        @Override
        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            if (!(input instanceof class_2487 tag)) return DataResult.error("Not a compound");
            class_2960 id = class_2960.method_12829(tag.method_10558("id"));
            class_1792 item = id == null ? null : class_7923.field_41178.method_10223(id);
            if (item == null || item == class_1802.field_8162) return DataResult.error("Unknown item " + tag.method_10558("id"));
            class_1799 stack = new class_1799(item, tag.method_10545("count") ? tag.method_10550("count") : 1);
            class_2487 components = tag.method_10562("components");
            for (String key : components.method_10541()) {
                Optional<?> value = stack.setEncoded(key, components.method_10580(key), ops);
                if (value.isEmpty()) return DataResult.error("Bad component " + key);
            }
            return DataResult.success(stack);
        }
    };

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** Decodes one component value with its codec and sets it; empty when the key or the value is unknown. */
    @SuppressWarnings("unchecked")
    <T> Optional<?> setEncoded(String key, class_2520 value, DynamicOps<T> ops) {
        class_9331<Object> type = (class_9331<Object>) class_9334.byId(key);
        Optional<Object> decoded = type == null || type.codec == null ? Optional.empty() : type.codec.parse(ops, (T) value).result();
        decoded.ifPresent(v -> components.put(type, v));
        return decoded;
    }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    /**
     * The maximum comes from the item alone in this stub, where Minecraft reads the stack's max
     * stack size component, so that component set on a stack changes nothing here.
     */
    public int method_7914() { return method_7909().method_7882(); }

    public class_2561 method_7964() { return method_7909().method_7864(this); }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    /**
     * Only values set on this stack are found here, whereas Minecraft's stack also answers with
     * the item's default components.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    /** areItemsAndComponentsEqual */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components);
    }

    /** getTooltip: the name, the item's own lines, then the enchantments. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        method_7909().method_7851(this, context, lines, type);
        for (class_9331<class_9304> component : List.of(class_9334.field_49633, class_9334.field_49643)) {
            class_9304 enchantments = method_57824(component);
            // Each line is the description and the level as a plain number, where Minecraft writes
            // the level in roman numerals and leaves it out for enchantments with one level.
            if (enchantments != null) enchantments.levels().forEach((e, level) ->
                    lines.add(class_2561.method_43470(e.comp_349().comp_2686().getString() + " " + level)));
        }
        return lines;
    }

    @Override
    public String toString() {
        String text = method_7947() + " " + class_7923.field_41178.method_10221(method_7909());
        return components.isEmpty() ? text : text + " " + components;
    }
}
