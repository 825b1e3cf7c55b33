/*
 * Registers one creative tab in the elvobex namespace that lists the coin, the machine's block
 * item and one gacha ball item per Tier.
 */
package com.elvobex.registry;

import com.elvobex.Tier;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class ModCreativeTabs {
    public static final DeferredRegister<class_1761> TABS =
            DeferredRegister.create("elvobex", class_7924.field_44688);

    /**
     * The tab sits in the top row at column 0, takes its title from the itemGroup.elvobex
     * translation key, and uses a gacha coin as its icon.
     */
    @SuppressWarnings("unused")
    public static final RegistrySupplier<class_1761> ELVOBEX =
            TABS.register("elvobex", () -> class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                    .method_47321(class_2561.method_43471("itemGroup.elvobex"))
                    .method_47320(() -> new class_1799(ModItems.GACHA_COIN.get()))
                    .method_47317((params, output) -> {
                        // Entries appear in display order: coin, machine, then one ball per tier
                        // in Tier declaration order.
                        output.method_45421(ModItems.GACHA_COIN.get());
                        output.method_45421(ModItems.GACHA_MACHINE.get());
                        for (Tier tier : Tier.values()) {
                            // Each get() resolves a registry supplier, so this lambda only works
                            // once ModItems' registry has been registered.
                            output.method_45421(ModItems.GACHA_BALLS.get(tier).get());
                        }
                    }).method_47324());
}
