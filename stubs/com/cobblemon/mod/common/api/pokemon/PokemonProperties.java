// Stand-in for Cobblemon (no reachable registry serves it): only what ElvoBex reflects on.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

public class PokemonProperties {
    public static final Companion Companion = new Companion();
    private String species;
    private Boolean shiny;
    private Integer level;

    public static class Companion {
        // Kotlin's static default-arguments form of parse(text); only the defaults are used.
        public static PokemonProperties parse$default(Companion companion, String text, String delimiter,
                String assigner, int mask, Object marker) {
            PokemonProperties props = new PokemonProperties();
            // Only a bare species word and the shiny, level or lvl keys are read, and the
            // delimiter and assigner arguments are ignored, unlike Cobblemon's parser, which knows
            // many more properties.
            for (String word : text.trim().split("\\s+")) {
                int eq = word.indexOf('=');
                if (eq < 0) {
                    if (props.species == null && !word.isEmpty()) props.species = word.toLowerCase();
                    continue;
                }
                String value = word.substring(eq + 1);
                switch (word.substring(0, eq)) {
                    case "shiny" -> props.shiny = Boolean.parseBoolean(value);
                    case "level", "lvl" -> props.level = Integer.parseInt(value);
                }
            }
            return props;
        }
    }

    public void setShiny(Boolean shiny) {
        this.shiny = shiny;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Pokemon create() {
        for (Species s : PokemonSpecies.getImplemented()) {
            if (s.getResourceIdentifier().method_12832().equals(species)) {
                return new Pokemon(s, level == null ? 1 : level, shiny != null && shiny);
            }
        }
        return null;
    }
}
