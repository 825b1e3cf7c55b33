/*
 * Declares the deferred block registry in the elvobex namespace: one gacha machine block and one
 * gacha ball block for each Tier value, each built lazily by its supplier. The per-tier suppliers
 * are kept in GACHA_BALLS so ModItems can pair each ball item with its block by tier.
 */
package com.elvobex.registry;

import com.elvobex.Tier;
import com.elvobex.block.GachaBallBlock;
import com.elvobex.block.GachaMachineBlock;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

@SuppressWarnings("unused")
public class ModBlocks {
    public static final DeferredRegister<class_2248> BLOCKS =
            DeferredRegister.create("elvobex", class_7924.field_41254);

    /**
     * The machine is far sturdier than the balls: strength 3.5, against 0.2 for each ball block.
     */
    public static final RegistrySupplier<GachaMachineBlock> GACHA_MACHINE =
            BLOCKS.register("gacha_machine", () -> new GachaMachineBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16005)
                    .method_9632(3.5F).method_29292()
                    .method_9626(class_2498.field_11533)
                    .method_22488()));

    /**
     * Filled during class initialisation with one supplier per Tier; ModItems looks blocks up here
     * by tier, so every tier needs an entry.
     */
    public static final Map<Tier, RegistrySupplier<GachaBallBlock>> GACHA_BALLS = new EnumMap<>(Tier.class);

    static {
        for (Tier tier : Tier.values()) {
            // Registry names are "gacha_ball_" plus the tier's key, the same names ModItems uses,
            // so each ball block and its item share one id; the lambda captures this loop's tier.
            RegistrySupplier<GachaBallBlock> block = BLOCKS.register("gacha_ball_" + tier.key(), () ->
                    new GachaBallBlock(tier,
                            class_4970.class_2251.method_9637().method_31710(class_3620.field_15993)
                                    .method_9632(0.2F)
                                    .method_9626(class_2498.field_11537)
                                    .method_22488()));
            GACHA_BALLS.put(tier, block);
        }
    }
}
