// Stand-in for Minecraft's Items: a small vanilla set.
package net.minecraft;

public final class class_1802 {
    /**
     * Only these items and the ones below exist here, so any other id looks up as air.
     */
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 field_8598 = register("enchanted_book", 1);
    public static final class_1792 field_8639 = register("firework_rocket", 64);

    static {
        register("stone", new class_1747(class_2246.field_10340, new class_1792.class_1793()));
        for (String id : new String[]{"diamond", "emerald", "iron_ingot", "gold_ingot", "netherite_ingot", "golden_apple", "experience_bottle"}) {
            register(id, 64);
        }
        register("diamond_sword", 1);
        register("diamond_pickaxe", 1);
    }

    private class_1802() {}

    private static class_1792 register(String id, int maxCount) {
        return register(id, new class_1792(new class_1792.class_1793().method_7889(maxCount)));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
