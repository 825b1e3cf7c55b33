/*
 * Decides which tier a gacha ball opens and grants that tier's reward. rollTier keeps a per-player
 * pity counter in PityData. It forces the configured guaranteed tier once the counter reaches
 * pity.max and otherwise draws by the tier weights in the config. openBall sends RAINBOW to
 * openRainbow, which gives a random level-5 Pokémon through CobblemonIntegration with rolled shiny
 * and IV flags; for other tiers it picks a weighted Pokémon or item entry from that tier's config
 * pool. Items come from serialized data, from a registry id with enchantments, or from a give
 * command when nbt is set; effects then play and a chat message names the reward.
 */
package com.elvobex.reward;

import com.elvobex.ElvoBex;
import com.elvobex.Tier;
import com.elvobex.config.ConfigManager;
import com.elvobex.config.RewardConfig;
import com.elvobex.data.PityData;
import com.elvobex.registry.ModItems;
import com.elvobex.util.GachaEffects;
import com.elvobex.util.ItemSerialization;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/**
 * The gacha "engine": decides which tier a ball opens (including pity) and what
 * reward it grants. Rewards are data-driven from the config.
 *
 * <p>Pokémon are given through Cobblemon's own API (see
 * {@link CobblemonIntegration}), so the pool is pure config data.
 * The Rainbow tier has no config pool: it always rolls a random Pokémon.
 */
public final class RewardManager {

    /**
     * Cumulative thresholds for openRainbow's single draw r: below 0.05 gives both flags, below
     * 0.15 shiny only, below 0.30 perfect IVs only, and anything else neither.
     */
    private static final double RAINBOW_SHINY_AND_IVS = 0.05;
    private static final double RAINBOW_SHINY_ONLY = 0.10;
    private static final double RAINBOW_IVS_ONLY = 0.15;
    private static final int RAINBOW_LEVEL = 5;

    private RewardManager() {
    }

    /**
     * Decide the tier this ball opens for {@code player}, applying pity.
     *
     * @return the rolled {@link Tier}
     */
    public static Tier rollTier(class_3222 player) {
        // Pity is read before the roll and written on every path, so each call updates PityData
        // exactly once.
        RewardConfig config = ConfigManager.get();
        Tier guaranteed = Tier.byKey(config.pity.guaranteedTier);
        int pity = PityData.getPity(player);

        // Hard pity threshold reached: guarantee the high tier.
        if (config.pity.max > 0 && pity >= config.pity.max) {
            PityData.setPity(player, 0);
            return guaranteed;
        }

        // A natural roll of the guaranteed tier also resets pity. Any other tier counts one more
        // miss, so pity climbs 0, 1, 2… until it reaches max.
        Tier rolled = weightedTier(player);
        if (rolled == guaranteed) {
            PityData.setPity(player, 0);
        } else {
            PityData.setPity(player, pity + 1);
        }
        return rolled;
    }

    /**
     * Sums the non-negative weights of the non-RAINBOW tiers that have config entries, then walks
     * the same tiers in the same order.
     */
    private static Tier weightedTier(class_3222 player) {
        RewardConfig config = ConfigManager.get();
        int total = 0;
        for (Tier tier : Tier.values()) {
            // RAINBOW is skipped in both passes, so this method never draws it.
            if (tier == Tier.RAINBOW) continue;
            RewardConfig.TierConfig tc = config.tiers.get(tier.key());
            if (tc != null) total += Math.max(0, tc.weight);
        }
        // With no positive weights, or no tier entries at all, POKE is returned.
        if (total <= 0) {
            return Tier.POKE;
        }
        // This is a cumulative walk. With weights 60, 30 and 10, a roll of 75 passes the first
        // tier (75 - 60 = 15) and lands in the second, because 15 < 30.
        int roll = player.method_59922().method_43048(total);
        for (Tier tier : Tier.values()) {
            if (tier == Tier.RAINBOW) continue;
            RewardConfig.TierConfig tc = config.tiers.get(tier.key());
            int w = tc != null ? Math.max(0, tc.weight) : 0;
            if (roll < w) return tier;
            roll -= w;
        }
        return Tier.POKE;
    }

    /** Open a ball of {@code tier} for {@code player}: roll, grant and announce. */
    public static void openBall(class_3222 player, Tier tier, class_243 pos) {
        // RAINBOW bypasses the tier config pool entirely.
        if (tier == Tier.RAINBOW) {
            openRainbow(player, tier, pos);
            return;
        }

        RewardConfig.TierConfig tc = ConfigManager.tier(tier);
        class_3218 level = player.method_51469();

        class_2561 reward = null;
        // A Pokémon is chosen when its pool has entries and either the item pool is empty or the
        // draw is below pokemonChance; a draw of 0.2 against a chance of 0.25 picks a Pokémon.
        boolean givePokemon = !tc.pokemon.isEmpty()
                && (tc.items.isEmpty() || player.method_59922().method_43058() < tc.pokemonChance);
        if (givePokemon) {
            RewardConfig.PokemonEntry entry = pickWeighted(tc.pokemon, player, e -> e.weight);
            if (entry != null) {
                reward = grantPokemon(player, entry);
            }
        } else if (!tc.items.isEmpty()) {
            RewardConfig.ItemEntry entry = pickWeighted(tc.items, player, e -> e.weight);
            if (entry != null) {
                reward = grantItem(player, entry);
            }
        }

        // Effects run whether or not the grant succeeded.
        GachaEffects.openReward(level, pos, tier);

        if (reward != null) {
            // The ball's name comes from a new stack of the ball item registered for this tier.
            class_2561 ballName = new class_1799(ModItems.GACHA_BALLS.get(tier).get()).method_7964();
            player.method_43496(class_2561.method_43469("elvobex.reward.message", ballName, reward));
        }

        // The broadcast fires when the tier config asks for it or the tier isMax, even if reward
        // is null.
        if (tc.broadcast || tier.isMax()) {
            MinecraftServer server = player.method_5682();
            if (server != null) {
                class_2561 broadcast = class_2561.method_43469("elvobex.broadcast.legendary",
                        player.method_5476(), class_2561.method_43471("elvobex.tier." + tier.translationSuffix()));
                server.method_3760().method_43514(broadcast, false);
            }
        }
    }

    /**
     * Rainbow: give a random Pokémon (level 5). Each draw also has a 5% chance
     * shiny + perfect IVs, 10% shiny only, 15% perfect IVs only.
     */
    private static void openRainbow(class_3222 player, Tier tier, class_243 pos) {
        class_3218 level = player.method_51469();

        boolean shiny = false;
        boolean perfectIvs = false;
        // One draw decides both flags; r = 0.12 falls in the second band and gives shiny only.
        double r = player.method_59922().method_43058();
        if (r < RAINBOW_SHINY_AND_IVS) {
            shiny = true;
            perfectIvs = true;
        } else if (r < RAINBOW_SHINY_AND_IVS + RAINBOW_SHINY_ONLY) {
            shiny = true;
        } else if (r < RAINBOW_SHINY_AND_IVS + RAINBOW_SHINY_ONLY + RAINBOW_IVS_ONLY) {
            perfectIvs = true;
        }

        // The level is fixed at RAINBOW_LEVEL and no config is read.
        class_2561 name = CobblemonIntegration.giveRandomPokemon(player, RAINBOW_LEVEL, shiny, perfectIvs);

        GachaEffects.openReward(level, pos, tier);

        // The name and any shiny or IV suffix texts are chained onto a new component, built the
        // same way as in grantPokemon.
        if (name != null) {
            class_5250 reward = class_2561.method_43473().method_10852(name);
            if (shiny) {
                reward.method_10852(class_2561.method_43471("elvobex.reward.shiny"));
            }
            if (perfectIvs) {
                reward.method_10852(class_2561.method_43471("elvobex.reward.perfect_ivs"));
            }
            class_2561 ballName = new class_1799(ModItems.GACHA_BALLS.get(tier).get()).method_7964();
            player.method_43496(class_2561.method_43469("elvobex.reward.message", ballName, reward));
        }
    }

    /** Roll the entry flags and give via Cobblemon; returns the name or null. */
    private static class_2561 grantPokemon(class_3222 player, RewardConfig.PokemonEntry entry) {
        // Two independent draws, so shiny and perfect IVs can occur together.
        boolean shiny = player.method_59922().method_43058() < entry.shiny_chance;
        boolean perfectIvs = player.method_59922().method_43058() < entry.perfect_ivs_chance;

        // Null here covers both Cobblemon being unavailable and any failure inside givePokemon.
        class_2561 name = CobblemonIntegration.givePokemon(player, entry.species, entry.properties,
                entry.level, shiny, perfectIvs);
        if (name == null) {
            ElvoBex.LOGGER.warn("No se pudo entregar el Pokémon '{}' (Cobblemon no disponible o id inválido)",
                    entry.species);
            return null;
        }

        class_5250 result = class_2561.method_43473().method_10852(name);
        if (shiny) {
            result.method_10852(class_2561.method_43471("elvobex.reward.shiny"));
        }
        if (perfectIvs) {
            result.method_10852(class_2561.method_43471("elvobex.reward.perfect_ivs"));
        }
        return result;
    }

    /** Grant an item reward; returns the display name or {@code null} on failure. */
    private static class_2561 grantItem(class_3222 player, RewardConfig.ItemEntry entry) {
        // A count of zero or below still gives one item.
        int count = Math.max(1, entry.count);

        // Serialized item data takes priority. If method_7960 is true for the decoded template, a
        // warning is logged and the id-based paths below are used.
        if (entry.itemData != null && !entry.itemData.isBlank()) {
            class_1799 template = ItemSerialization.deserialize(entry.itemData, player.method_37908().method_30349());
            if (!template.method_7960()) {
                int max = template.method_7914();
                int remaining = count;
                // The count is split into stacks no larger than the template's method_7914 value,
                // so count 100 with 64 gives 64 then 36. A stack that method_7394 rejects is
                // passed to method_7328.
                while (remaining > 0) {
                    int give = Math.min(remaining, max);
                    class_1799 stack = template.method_46651(give);
                    if (!player.method_31548().method_7394(stack)) {
                        player.method_7328(stack, false);
                    }
                    remaining -= give;
                }
                return class_2561.method_43469("elvobex.reward.item", count, template.method_7964());
            }
            ElvoBex.LOGGER.warn("itemData inválido en recompensa; usando id de respaldo '{}'", entry.id);
        }

        // An unparsable id, or one that resolves to class_1802.field_8162, is treated as unknown.
        class_2960 id = class_2960.method_12829(entry.id);
        class_1792 item = id != null ? class_7923.field_41178.method_10223(id) : null;
        if (item == null || item == class_1802.field_8162) {
            // An unknown id with nbt still goes through a give command built from the profile
            // name; id "mod:thing", nbt "a=1" and count 2 give "give <name> mod:thing[a=1] 2".
            if (entry.nbt != null && !entry.nbt.isBlank()) {
                runCommand(player, "give " + player.method_7334().getName()
                        + " " + entry.id + "[" + entry.nbt + "] " + count);
                return class_2561.method_43469("elvobex.reward.item", count, class_2561.method_43470(entry.id));
            }
            ElvoBex.LOGGER.warn("Item de recompensa desconocido: {} (ajusta el config)", entry.id);
            return null;
        }

        // With nbt set, a known item is also given by command, and its enchantments map is
        // ignored.
        if (entry.nbt != null && !entry.nbt.isBlank()) {
            runCommand(player, "give " + player.method_7334().getName()
                    + " " + entry.id + "[" + entry.nbt + "] " + count);
            return class_2561.method_43469("elvobex.reward.item", count, new class_1799(item).method_7964());
        }

        // Same splitting as the template path, with enchantments applied to each stack.
        int max = item.method_7882();
        int remaining = count;
        while (remaining > 0) {
            int give = Math.min(remaining, max);
            class_1799 stack = new class_1799(item, give);
            applyEnchantments(player, stack, item, entry.enchantments);
            if (!player.method_31548().method_7394(stack)) {
                player.method_7328(stack, false);
            }
            remaining -= give;
        }
        // The message reports the requested count, not how much fit in the inventory.
        return class_2561.method_43469("elvobex.reward.item", count, new class_1799(item).method_7964());
    }

    /** Apply config enchantments ({@code {"minecraft:sharpness": 5}}) to a stack. */
    private static void applyEnchantments(class_3222 player, class_1799 stack, class_1792 item,
                                          Map<String, Integer> enchantments) {
        // Enchantments are resolved against the world's registry access.
        if (enchantments == null || enchantments.isEmpty()) return;
        class_2378<class_1887> registry = player.method_37908().method_30349().method_30530(class_7924.field_41265);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        for (Map.Entry<String, Integer> e : enchantments.entrySet()) {
            class_2960 eid = class_2960.method_12829(e.getKey());
            // Unparsable keys are skipped silently, while well-formed ids that are not in the
            // registry are logged.
            if (eid == null) continue;
            Optional<class_6880.class_6883<class_1887>> holder =
                    registry.method_40264(class_5321.method_29179(class_7924.field_41265, eid));
            if (holder.isPresent()) {
                // Levels below one are raised to one.
                builder.method_57547(holder.get(), Math.max(1, e.getValue()));
            } else {
                ElvoBex.LOGGER.warn("Encantamiento desconocido: {} (ajusta el config)", e.getKey());
            }
        }
        // Enchanted books store their enchantments in a separate component.
        class_9331<class_9304> component = item == class_1802.field_8598
                ? class_9334.field_49643 : class_9334.field_49633;
        // The component is set even when every key was skipped.
        stack.method_57379(component, builder.method_57549());
    }

    /** Run a command through the server with full permissions, at the player's position. */
    private static void runCommand(class_3222 player, String command) {
        // Without a server the command is dropped silently.
        MinecraftServer server = player.method_5682();
        if (server == null) return;
        class_2168 source = server.method_3739()
                .method_9206(4)
                .method_9217()
                .method_9208(player.method_19538())
                .method_9227(player.method_51469());
        // Failures are only logged, and grantItem still returns its reward text.
        try {
            server.method_3734().method_44252(source, command);
        } catch (Exception e) {
            ElvoBex.LOGGER.error("Error ejecutando comando de recompensa: {}", command, e);
        }
    }

    /** Weighted random pick shared by the pokemon and item pools. */
    private static <T> T pickWeighted(List<T> entries, class_3222 player, WeightFn<T> weightFn) {
        // If every weight is zero or negative, each entry is equally likely, and an empty list
        // gives null. Otherwise this is the same cumulative walk as weightedTier.
        int total = 0;
        for (T entry : entries) total += Math.max(0, weightFn.weight(entry));
        if (total <= 0) {
            return entries.isEmpty() ? null : entries.get(player.method_59922().method_43048(entries.size()));
        }
        int roll = player.method_59922().method_43048(total);
        for (T entry : entries) {
            int w = Math.max(0, weightFn.weight(entry));
            if (roll < w) return entry;
            roll -= w;
        }
        // Fallback for when the walk ends without a hit.
        return entries.get(entries.size() - 1);
    }

    /**
     * Lets pickWeighted read the weight of either entry type through a lambda.
     */
    private interface WeightFn<T> {
        int weight(T entry);
    }
}
