// Stand-in for Minecraft's ItemGroups: one vanilla tab (every vanilla item and an enchanted book per enchantment)
// and the search tab, which holds the stacks of every registered tab.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_7706 {
    private static final class_1761 SEARCH = class_1761.method_47307(class_1761.class_7915.field_41049, 0)
            .method_47321(class_2561.method_43471("itemGroup.search")).method_47324();

    static {
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("minecraft", "vanilla"),
                class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                        .method_47321(class_2561.method_43471("itemGroup.vanilla"))
                        .method_47317((context, entries) -> {
                            for (class_1792 item : class_7923.field_41178) {
                                String namespace = class_7923.field_41178.method_10221(item).namespace();
                                if (namespace.equals("minecraft") && item != class_1802.field_8162 && item != class_1802.field_8598) {
                                    entries.method_45421(item);
                                }
                            }
                            context.lookup().method_30530(class_7924.field_41265).method_40270().forEach(enchantment -> {
                                class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
                                builder.method_57547(enchantment, enchantment.comp_349().maxLevel());
                                class_1799 book = new class_1799(class_1802.field_8598);
                                book.method_57379(class_9334.field_49643, builder.method_57549());
                                entries.method_45420(book);
                            });
                        }).method_47324());
    }

    private class_7706() {}

    /** updateDisplayContext: rebuilds every tab, then the search tab. */
    public static boolean method_47330(class_7699 features, boolean operator, class_7225.class_7874 lookup) {
        class_1761.class_8128 context = new class_1761.class_8128(features, operator, lookup);
        List<class_1799> all = new ArrayList<>();
        for (class_1761 tab : class_7923.field_44687) {
            tab.update(context);
            all.addAll(tab.method_45414());
        }
        SEARCH.setStacks(all);
        return true;
    }

    public static class_1761 method_47344() { return SEARCH; }
}
