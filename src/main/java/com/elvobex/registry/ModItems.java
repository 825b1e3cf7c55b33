/*
 * Declares the deferred item registry in the elvobex namespace: the coin, a block item for the
 * gacha machine, and one gacha ball item per Tier, each paired with the ModBlocks ball block of
 * the same tier.
 */
package com.elvobex.registry;

import com.elvobex.Tier;
import com.elvobex.item.GachaBallItem;
import com.elvobex.item.GachaCoinItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_7924;

@SuppressWarnings("unused")
public class ModItems {
    public static final DeferredRegister<class_1792> ITEMS =
            DeferredRegister.create("elvobex", class_7924.field_41197);

    /**
     * Coins stack to 64, the gacha balls below stack to 16, and the machine item keeps the default
     * properties.
     */
    public static final RegistrySupplier<GachaCoinItem> GACHA_COIN =
            ITEMS.register("gacha_coin", () -> new GachaCoinItem(new class_1792.class_1793().method_7889(64)));

    /**
     * The machine uses a plain block item, so its only behaviour is placing the block.
     */
    public static final RegistrySupplier<class_1747> GACHA_MACHINE =
            ITEMS.register("gacha_machine", () -> new class_1747(ModBlocks.GACHA_MACHINE.get(), new class_1792.class_1793()));

    /**
     * An EnumMap keyed by Tier, filled in declaration order by the static block below;
     * ModCreativeTabs reads every tier from it.
     */
    public static final Map<Tier, RegistrySupplier<GachaBallItem>> GACHA_BALLS = new EnumMap<>(Tier.class);

    static {
        for (Tier tier : Tier.values()) {
            // The matching ball block is fetched inside the supplier, so ModBlocks.BLOCKS must be
            // registered before this item is built.
            RegistrySupplier<GachaBallItem> item = ITEMS.register("gacha_ball_" + tier.key(), () ->
                    new GachaBallItem(tier, ModBlocks.GACHA_BALLS.get(tier).get(), new class_1792.class_1793().method_7889(16)));
            GACHA_BALLS.put(tier, item);
        }
    }
}
