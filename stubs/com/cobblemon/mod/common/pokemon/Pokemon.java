// Stand-in for Cobblemon (no reachable registry serves it): only what ElvoBex reflects on.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.class_2561;

public class Pokemon {
    private final String name;
    private final int level;
    private final boolean shiny;
    private final PokemonStats ivs = new PokemonStats();

    public Pokemon(Species species, int level, boolean shiny) {
        this.name = Character.toUpperCase(species.name.charAt(0)) + species.name.substring(1);
        this.level = level;
        this.shiny = shiny;
        for (Stats stat : Stats.values()) ivs.set(stat, ThreadLocalRandom.current().nextInt(32));
    }

    public PokemonStats getIvs() {
        return ivs;
    }

    /**
     * Gives the capitalised species id as literal text and ignores colored; Cobblemon gives the
     * translated species name.
     */
    public class_2561 getDisplayName(boolean colored) {
        return class_2561.method_43470(name);
    }

    @Override
    public String toString() {
        return name + " lv " + level + " shiny=" + shiny + " IVs " + ivs;
    }
}
