/*
 * Tests the gacha machine: a coin starts it, it works for 40 ticks and then drops a ball of the
 * rolled tier. It also checks that a working machine refuses coins, that creative players keep
 * their coin, and how pity forces, resets, saves and reloads.
 */
package com.elvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvobex.data.PityData;
import com.elvobex.reward.RewardManager;

import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2522;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GachaMachineTest {
    @BeforeEach
    void start() {
        Game.start();
        // The machine is placed at 0 0 2 by using the top of the block below it, then three coins
        // are held for each test.
        Game.run("hold elvobex:gacha_machine", "use 0 -1 2", "hold elvobex:gacha_coin 3");
    }

    @Test
    void coinInMachineDropsABallOfTheRolledTier() {
        // With pity off (max 0) and only great weighted, the roll can only give great.
        Game.config("{'pity':{'max':0},'tiers':{'great':{'weight':1}}}");
        String out = Game.run("use 0 0 2");
        assertEquals(2, Game.count("elvobex:gacha_coin"));
        assertTrue(out.contains("[sound] minecraft:block.dispenser.dispense"));
        // After 39 ticks the machine is still working; the 40th tick drops the ball, and the later
        // ticks let the player pick it up.
        out = Game.run("tick 39");
        assertTrue(out.contains("[particle] minecraft:smoke"));
        assertFalse(out.contains("gacha_ball"));
        out = Game.run("tick 11");
        assertTrue(out.contains("[sound] minecraft:block.dispenser.launch"));
        assertTrue(out.contains("[pickup] Player picked up 1 elvobex:gacha_ball_great"));
        assertEquals(1, Game.count("elvobex:gacha_ball_great"));
    }

    @Test
    void aWorkingMachineRefusesCoinsOtherItemsPassAndCreativeKeepsTheCoin() {
        // The second coin reaches a working machine and is kept, so only one of the three coins is
        // taken.
        Game.run("use 0 0 2", "use 0 0 2");
        assertEquals(2, Game.count("elvobex:gacha_coin"));

        // A non-coin item passes to the default interaction, so the machine item is placed on top.
        assertTrue(Game.run("select 1", "hold elvobex:gacha_machine", "use 0 0 2").contains("placed at 0 1 2"));

        Game.player().method_31549().field_7477 = true;
        // Once the machine finishes after 40 ticks, a creative player's coin starts it again
        // without being used up.
        Game.run("tick 40", "select 0", "use 0 0 2");
        assertEquals(2, Game.count("elvobex:gacha_coin"));
    }

    @Test
    void pityGivesTheGuaranteedTierAtMaxAndResets() {
        // With max 2, two normal poke rolls raise pity to 2, and the third roll is forced to ultra
        // and resets pity to 0.
        Game.config("{'pity':{'max':2,'guaranteedTier':'ultra'},'tiers':{'poke':{'weight':1},'ultra':{'weight':0}}}");
        assertEquals(Tier.POKE, RewardManager.rollTier(Game.player()));
        assertEquals(Tier.POKE, RewardManager.rollTier(Game.player()));
        assertEquals(2, PityData.getPity(Game.player()));
        assertEquals(Tier.ULTRA, RewardManager.rollTier(Game.player()));
        assertEquals(0, PityData.getPity(Game.player()));

        Game.config("{'pity':{'max':2,'guaranteedTier':'ultra'},'tiers':{'poke':{'weight':0},'ultra':{'weight':1}}}");
        PityData.setPity(Game.player(), 1);
        // An ultra rolled by weight also resets pity, even though it has not reached max.
        assertEquals(Tier.ULTRA, RewardManager.rollTier(Game.player()));
        assertEquals(0, PityData.getPity(Game.player()));
    }

    @Test
    void pitySurvivesSaveAndANewStart() {
        PityData.setPity(Game.player(), 7);
        // Quitting saves the world, and a new start reloads it, so pity is stored per player in
        // the save.
        Game.run("quit");
        Main.start();
        assertEquals(7, PityData.getPity(Game.player()));
    }

    @Test
    void loadDropsAMalformedUuidKeyAndKeepsTheRest() throws Exception {
        UUID id = UUID.randomUUID();
        // Only the valid UUID key survives loading; the malformed one is dropped.
        PityData data = PityData.load(class_2522.method_10718("{pity:{\"not-a-uuid\":3,\"" + id + "\":5}}"), null);
        class_2487 saved = data.method_75(new class_2487(), null).method_10562("pity");
        assertEquals(1, saved.method_10541().size());
        assertEquals(5, saved.method_10550(id.toString()));
    }
}
