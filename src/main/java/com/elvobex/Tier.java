package com.elvobex;

import java.util.Locale;

/**
 * Ball tiers. POKE, GREAT and ULTRA are rolled by their config weights; ULTRA is the max tier. RAINBOW is never
 * rolled: its balls always give a random Pokémon.
 */
public enum Tier {
    POKE(0xE53935),
    GREAT(0x1E88E5),
    ULTRA(0xFDD835),
    RAINBOW(0xE040FB);

    private final int color;

    Tier(int color) {
        this.color = color;
    }

    /** Lower-case id used in registry ids and config keys, e.g. "great". */
    public String key() { return name().toLowerCase(Locale.ROOT); }

    public String translationSuffix() { return key(); }

    public int color() { return color; }

    public float red() { return (color >> 16 & 0xFF) / 255.0F; }

    public float green() { return (color >> 8 & 0xFF) / 255.0F; }

    public float blue() { return (color & 0xFF) / 255.0F; }

    public boolean isMax() { return this == ULTRA; }

    /** Unknown or null keys give POKE. */
    public static Tier byKey(String key) {
        for (Tier tier : values()) {
            if (tier.key().equals(key)) return tier;
        }
        return POKE;
    }
}
