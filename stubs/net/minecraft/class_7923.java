// Stand-in for Minecraft's Registries: the static registries, themselves kept in the root registry.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 =
            new class_2378<>(class_5321.method_29180(class_2960.method_60655("minecraft", "root")), null);
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197, "air");
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254, "air");
    public static final class_2378<class_2591<?>> field_41181 = create(class_7924.field_41255, null);
    public static final class_2378<class_3414> field_41172 = create(class_7924.field_41225, null);
    public static final class_2378<class_1761> field_44687 = create(class_7924.field_44688, null);

    private class_7923() {}

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key, String defaultId) {
        class_2960 id = defaultId == null ? null : class_2960.method_60655("minecraft", defaultId);
        return class_2378.method_10230(field_41167, key.method_29177(), new class_2378<>(key, id));
    }
}
