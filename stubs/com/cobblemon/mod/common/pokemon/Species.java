// Stand-in for Cobblemon (no reachable registry serves it): only what ElvoBex reflects on.
package com.cobblemon.mod.common.pokemon;

import net.minecraft.class_2960;

public class Species {
    final String name;

    public Species(String name) {
        this.name = name;
    }

    public class_2960 getResourceIdentifier() {
        return class_2960.method_60655("cobblemon", name);
    }
}
