/*
 * Declares the deferred registry of block entity types in the elvobex namespace, with one entry:
 * the gacha machine's block entity, bound to the gacha machine block.
 */
package com.elvobex.registry;

import com.elvobex.block.entity.GachaMachineBlockEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2591;
import net.minecraft.class_7924;

public class ModBlockEntities {
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES =
            DeferredRegister.create("elvobex", class_7924.field_41255);

    /**
     * The block is looked up inside the supplier, so the gacha machine block must be registered
     * before this type is built; null is passed to method_11034.
     */
    @SuppressWarnings("DataFlowIssue")
    public static final RegistrySupplier<class_2591<GachaMachineBlockEntity>> GACHA_MACHINE =
            BLOCK_ENTITIES.register("gacha_machine", () ->
            class_2591.class_2592.method_20528(GachaMachineBlockEntity::new, ModBlocks.GACHA_MACHINE.get()).method_11034(null));
}
