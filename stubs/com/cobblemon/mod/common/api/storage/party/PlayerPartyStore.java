// Stand-in for Cobblemon (no reachable registry serves it): only what ElvoBex reflects on.
package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.ArrayList;
import java.util.List;

public class PlayerPartyStore {
    private final String owner;
    private final List<Pokemon> pokemon = new ArrayList<>();

    public PlayerPartyStore(String owner) {
        this.owner = owner;
    }

    public boolean add(Pokemon p) {
        pokemon.add(p);
        System.out.println("[cobblemon] party of " + owner + " + " + p);
        return true;
    }
}
