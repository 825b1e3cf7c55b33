// Stand-in for Minecraft's ItemGroup (a creative tab): its stacks come from calling its entries collector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 name;
    private final class_7914 collector;
    private List<class_1799> stacks = List.of();

    private class_1761(class_2561 name, class_7914 collector) {
        this.name = name;
        this.collector = collector;
    }

    /**
     * Row and column are ignored here, where Minecraft uses them to place the tab.
     */
    public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(); }

    public Collection<class_1799> method_45414() { return stacks; }

    public Collection<class_1799> method_47313() { return stacks; }

    void update(class_8128 context) {
        List<class_1799> list = new ArrayList<>();
        collector.accept(context, list::add);
        stacks = list;
    }

    void setStacks(List<class_1799> stacks) { this.stacks = stacks; }

    public enum class_7915 { field_41049 }

    public record class_8128(class_7699 enabledFeatures, boolean hasPermissions, class_7225.class_7874 lookup) {}

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }
    }

    public static class class_7913 {
        private class_2561 name = class_2561.method_43473();
        private class_7914 collector = (context, entries) -> {};

        public class_7913 method_47321(class_2561 name) {
            this.name = name;
            return this;
        }

        /**
         * The icon supplier is never kept or called in this stub, where Minecraft's builder stores
         * it to draw the tab's icon.
         */
        public class_7913 method_47320(Supplier<class_1799> icon) { return this; }

        public class_7913 method_47317(class_7914 collector) {
            this.collector = collector;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(name, collector); }
    }
}
