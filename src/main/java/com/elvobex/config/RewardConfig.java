/*
 * Plain fields that Gson fills from the JSON config: a pity setting plus one pool per tier key,
 * each pool holding weighted item and Pokémon entries. The nested classes are only data; the roll
 * and reward code reads them.
 */
package com.elvobex.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The reward pools, as read from config/elvobex.json by Gson. */
public class RewardConfig {
    public Pity pity = new Pity();
    /** By tier key. */
    public Map<String, TierConfig> tiers = new LinkedHashMap<>();

    public static class Pity {
        public int max;
        public String guaranteedTier;
    }

    public static class TierConfig {
        public int weight;
        /**
         * At 1 a pool's Pokémon are always chosen over its items, as the Pokémon reward tests rely
         * on.
         */
        public double pokemonChance;
        public boolean broadcast;
        public List<ItemEntry> items = new ArrayList<>();
        public List<PokemonEntry> pokemon = new ArrayList<>();
    }

    public static class ItemEntry {
        public String id;
        /**
         * When a key is missing from the JSON, Gson builds the entry through its no-arg
         * constructor, so count and weight default to 1.
         */
        public int count = 1;
        public int weight = 1;
        public String itemData;
        public String nbt;
        public Map<String, Integer> enchantments = new LinkedHashMap<>();
    }

    public static class PokemonEntry {
        public String species;
        public String properties;
        public int level;
        public int weight = 1;
        public double shiny_chance;
        public double perfect_ivs_chance;
    }
}
