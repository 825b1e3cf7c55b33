/*
 * Tests opening gacha balls: using one consumes it, gives a reward from its tier's pool, announces
 * it and applies a short cooldown. Most cases restart the game with a one-entry great pool to
 * check how item entries handle count, enchantments, itemData, component text and unknown ids. It
 * also covers broadcasts, placing a ball as a block, and the round trip of item serialization.
 */
package com.elvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvobex.util.ItemSerialization;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_5455;
import net.minecraft.class_7706;
import net.minecraft.class_7699;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GachaBallTest {
    @BeforeEach
    void start() {
        Game.start();
    }

    /** Opens one great ball whose pool is this one item entry. */
    private static String open(String itemEntry) {
        // Restarting before each open gives an empty inventory and no cooldown, so each reward
        // lands in fixed slots.
        Game.start();
        Game.config("{'tiers':{'great':{'items':[" + itemEntry + "]}}}");
        return Game.run("hold elvobex:gacha_ball_great", "use");
    }

    private static List<class_1799> slots() {
        return Game.player().method_31548().field_7547;
    }

    @Test
    void openingABallUsesOneAndGivesTheReward() {
        Game.config("{'tiers':{'great':{'items':[{'id':'minecraft:diamond','count':3}]}}}");
        // Two balls are held and one is used, leaving 1. The great tier has no broadcast flag and
        // is not the max tier, so nothing is broadcast.
        String out = Game.run("hold elvobex:gacha_ball_great 2", "use");
        assertEquals(1, Game.count("elvobex:gacha_ball_great"));
        assertEquals(3, Game.count("minecraft:diamond"));
        assertTrue(out.contains("[chat] Your Great Gacha Ball gave you: 3x Diamond"));
        assertTrue(out.contains("[entity] firework rocket"));
        assertFalse(out.contains("[broadcast]"));

        // An immediate second use hits the cooldown; after 10 ticks, a use aimed at a block
        // without sneaking still opens the ball.
        assertTrue(Game.run("use").contains("is cooling down"));
        Game.run("tick 10", "use 0 -1 0");
        assertEquals(0, Game.count("elvobex:gacha_ball_great"));
        assertEquals(6, Game.count("minecraft:diamond"));
    }

    @Test
    void itemRewardBranches() {
        open("{'id':'minecraft:diamond','count':100}");
        // Stacks are capped at 64, so a count of 100 is given as 64 and 36.
        assertEquals(64, slots().get(1).method_7947());
        assertEquals(36, slots().get(2).method_7947());

        open("{'id':'minecraft:diamond_sword','enchantments':{'minecraft:sharpness':5,'minecraft:nothing':1}}");
        // The unknown enchantment id is dropped and only sharpness 5 is kept.
        assertEquals("{levels:{\"minecraft:sharpness\":5}}", slots().get(1).method_57824(class_9334.field_49633).toString());
        open("{'id':'minecraft:enchanted_book','enchantments':{'minecraft:mending':1}}");
        // On an enchanted book the enchantments are set on a different component than on the
        // sword.
        assertTrue(slots().get(1).method_57824(class_9334.field_49643) != null);

        // A readable itemData item replaces the entry's id, so an emerald comes out instead of a
        // diamond.
        open("{'id':'minecraft:diamond','itemData':'{id:\\'minecraft:emerald\\',count:1}'}");
        assertEquals(1, Game.count("minecraft:emerald"));
        // An itemData item that can't be resolved falls back to the entry's own id.
        open("{'id':'minecraft:diamond','itemData':'{id:\\'minecraft:nothing\\'}'}");
        assertEquals(1, Game.count("minecraft:diamond"));

        // The nbt text is applied as a component=value pair; swords don't stack, so count 2 fills
        // two slots.
        open("{'id':'minecraft:diamond_sword','count':2,'nbt':'minecraft:enchantments={levels:{\\'minecraft:looting\\':3}}'}");
        assertEquals(2, Game.count("minecraft:diamond_sword"));
        assertTrue(slots().get(2).toString().contains("minecraft:looting"));

        // An unknown item id gives nothing and sends no chat message.
        String out = open("{'id':'minecraft:nothing'}");
        assertFalse(out.contains("[chat]"));

        // In creative mode the ball is not used up.
        Game.player().method_31549().field_7477 = true;
        Game.run("tick 10", "hold elvobex:gacha_ball_great", "use");
        assertEquals(1, Game.count("elvobex:gacha_ball_great"));
    }

    @Test
    void broadcastGoesOutForFlaggedTiersAndTheMaxTier() {
        // Poke broadcasts because of its flag; ultra broadcasts without one because it is the max
        // tier.
        Game.config("{'tiers':{'poke':{'broadcast':true},'ultra':{}}}");
        assertTrue(Game.run("hold elvobex:gacha_ball_poke", "use").contains("[broadcast] Player got a reward from the Poké tier!"));
        assertTrue(Game.run("hold elvobex:gacha_ball_ultra", "use").contains("[broadcast] Player got a reward from the Ultra tier!"));
        Game.config("{'tiers':{'poke':{}}}");
        // The tick wait clears the cooldown left by the earlier poke ball.
        assertFalse(Game.run("tick 10", "hold elvobex:gacha_ball_poke", "use").contains("[broadcast]"));
    }

    @Test
    void sneakUseOnABlockPlacesTheBallBlockAndRollsNothing() {
        // Sneaking while using the top of block 1 -1 1 places the ball at 1 0 1; one ball is used
        // and no reward is rolled.
        String out = Game.run("hold elvobex:gacha_ball_ultra 2", "sneak", "use 1 -1 1");
        assertTrue(out.contains("[block] elvobex:gacha_ball_ultra placed at 1 0 1"));
        assertFalse(out.contains("[chat]"));
        assertEquals(1, Game.count("elvobex:gacha_ball_ultra"));
    }

    @Test
    void itemSerializationKeepsComponentsAndGivesEmptyForBadText() {
        class_5455 registries = Game.player().method_37908().method_30349();
        class_7706.method_47330(class_7699.field_40183, true, registries);
        // Every creative-tab item must survive serialize then deserialize with an identical string
        // form.
        for (class_1799 stack : class_7706.method_47344().method_45414()) {
            String snbt = ItemSerialization.serialize(stack, registries);
            assertEquals(stack.toString(), ItemSerialization.deserialize(snbt, registries).toString());
        }
        // Blank or truncated text gives an empty stack rather than throwing.
        assertTrue(ItemSerialization.deserialize(" ", registries).method_7960());
        assertTrue(ItemSerialization.deserialize("{id:", registries).method_7960());
    }
}
