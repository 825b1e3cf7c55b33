// Stand-in for Cobblemon (no reachable registry serves it): only what ElvoBex reflects on.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Species;
import java.util.List;
import java.util.stream.Stream;

public class PokemonSpecies {
    private static final List<Species> IMPLEMENTED =
            Stream.of("bulbasaur", "charmander", "squirtle", "pikachu", "eevee").map(Species::new).toList();

    public static List<Species> getImplemented() {
        return IMPLEMENTED;
    }
}
