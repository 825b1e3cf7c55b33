// Stand-in for Cobblemon (no reachable registry serves it): only what ElvoBex reflects on.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stat;
import java.util.LinkedHashMap;
import java.util.Map;

public class PokemonStats {
    private final Map<Stat, Integer> values = new LinkedHashMap<>();

    public void set(Stat stat, int value) {
        values.put(stat, value);
    }

    @Override
    public String toString() {
        return values.toString().replaceAll("[{},]", "");
    }
}
