// Stand-in for Minecraft's DynamicRegistryManager: the world's data-driven registries; here the vanilla
// enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265, null);
        String[] names = {"sharpness", "efficiency", "protection", "fortune", "looting", "unbreaking", "mending"};
        int[] maxLevels = {5, 5, 4, 3, 3, 3, 1};
        for (int i = 0; i < names.length; i++) {
            class_2378.method_10230(enchantments, class_2960.method_60655("minecraft", names[i]),
                    new class_1887(class_2561.method_43471("enchantment.minecraft." + names[i]), maxLevels[i]));
        }
        registries.put(class_7924.field_41265, enchantments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) registries.get(key);
    }
}
