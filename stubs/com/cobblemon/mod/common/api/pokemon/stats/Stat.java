// Stand-in for Cobblemon (no reachable registry serves it): only what ElvoBex reflects on.
package com.cobblemon.mod.common.api.pokemon.stats;

public interface Stat {
}
