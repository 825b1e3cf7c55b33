package com.elvobex.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

@SuppressWarnings("unused")
public class ModSounds {
    public static final DeferredRegister<class_3414> SOUNDS =
            DeferredRegister.create("elvobex", class_7924.field_41225);

    public static final RegistrySupplier<class_3414> MACHINE_INSERT = register("machine_insert");
    public static final RegistrySupplier<class_3414> REWARD_OPEN = register("reward_open");
    public static final RegistrySupplier<class_3414> REWARD_LEGENDARY = register("reward_legendary");

    /**
     * Registry name and sound id are the same string in the elvobex namespace, so renaming one
     * always renames the other.
     */
    private static RegistrySupplier<class_3414> register(String name) {
        class_2960 id = class_2960.method_60655("elvobex", name);
        return SOUNDS.register(name, () -> class_3414.method_47908(id));
    }
}
