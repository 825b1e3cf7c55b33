/*
 * Tests Pokémon rewards: a pool with pokemonChance 1 always gives its Pokémon entry instead of the
 * diamond item. The tests cover the entry level against the properties level, the rolled shiny and
 * perfect-IV flags, the rainbow ball's random species and an unknown species.
 */
package com.elvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PokemonRewardTest {
    @BeforeEach
    void start() {
        Game.start();
    }

    private static String openGreat(String pokemonEntry) {
        Game.config("{'tiers':{'great':{'pokemonChance':1,'items':[{'id':'minecraft:diamond'}],'pokemon':[" + pokemonEntry + "]}}}");
        return Game.run("hold elvobex:gacha_ball_great", "use");
    }

    @Test
    void poolPokemonJoinsThePartyAtTheEntryLevelWithRolledFlags() {
        // The entry level 30 wins over "level=10" in properties, and chances of 1 make the Pokémon
        // shiny with every IV at 31.
        String out = openGreat("{'species':'pikachu','properties':'level=10','level':30,'shiny_chance':1,'perfect_ivs_chance':1}");
        assertTrue(out.contains("[cobblemon] party of Player + Pikachu lv 30 shiny=true IVs HP=31 ATTACK=31 DEFENCE=31 SPECIAL_ATTACK=31 SPECIAL_DEFENCE=31 SPEED=31"));
        assertTrue(out.contains("[chat] Your Great Gacha Ball gave you: Pikachu (shiny!) (perfect IVs!)"));
        assertEquals(0, Game.count("minecraft:diamond"));
    }

    @Test
    void propertiesGiveLevelAndShinyWhenTheEntryLevelIsZero() {
        // With level 0, the properties set level 12 and shiny. The chat line ends right after the
        // name because neither flag came from a roll.
        String out = openGreat("{'species':'eevee','properties':'shiny=true level=12'}");
        assertTrue(out.contains("+ Eevee lv 12 shiny=true"));
        assertTrue(out.contains("[chat] Your Great Gacha Ball gave you: Eevee\n"));
    }

    @Test
    void rainbowBallGivesARandomSpeciesAtLevelFive() {
        // A rainbow ball ignores the pools and gives some species at level 5, so only the pattern
        // is matched.
        String out = Game.run("hold elvobex:gacha_ball_rainbow", "use");
        assertTrue(out.matches("(?s).*\\[cobblemon] party of Player \\+ \\w+ lv 5 .*"));
        assertTrue(out.contains("[chat] Your Rainbow Gacha Ball gave you: "));
    }

    @Test
    void anUnknownSpeciesGivesNothingAndNoMessage() {
        // An unknown species gives neither a Pokémon nor the fallback item, and no message is
        // sent.
        String out = openGreat("{'species':'missingno','level':5}");
        assertFalse(out.contains("[cobblemon]"));
        assertFalse(out.contains("[chat]"));
    }
}
