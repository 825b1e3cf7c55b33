/*
 * Tests the in-game config editor by sending clicks and typing at the screen positions listed in
 * the class comment, then reading the saved file back. Each test first gets a fresh world and the
 * default pools, so weights such as great's 30 are known values. It also checks the editor
 * command's permission gate, the save error for bad JSON and the creative tab contents.
 */
package com.elvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvobex.config.RewardConfig;
import com.elvobex.network.ModNetworking;
import com.elvobex.registry.ModCreativeTabs;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Screens at 480x270: editor tiers at y 40/64/88, Save at 130,120; tier screen weight box 140,40, chance box
 * 320,40, rows' edit buttons at 320,72+22n, add 190,230, back 320,230; item screen pick 130,64, id box 130,108,
 * OK 130,184, Cancel 245,184; picker count box 335,26, first slot 159,50.
 */
class EditorTest {
    /**
     * This relative path is the config file that start() deletes and rewrites in the working
     * directory.
     */
    private static final Path FILE = Path.of("config/elvobex.json");

    @BeforeEach
    void start() {
        Game.start();
    }

    private static RewardConfig.TierConfig savedGreat() throws Exception {
        // Reads the file rather than the live config, so the assertions check what was actually
        // written to disk.
        return new Gson().fromJson(Files.readString(FILE), RewardConfig.class).tiers.get("great");
    }

    @Test
    void editorChangesATierWeightAndAddsAPickedItemThenSaves() throws Exception {
        // Trace: the great row is clicked, weight 75 is typed and "add" opens the item screen.
        // "pick" opens the picker, filtered by "sharp", with count 2; the first slot is taken,
        // then OK, back and Save.
        String out = Game.run("/elvobex edit", "click 200 70", "click 150 45", "type 75", "click 200 235",
                "click 200 70", "type sharp", "click 350 30", "type 2", "click 165 55", "click 150 190",
                "click 330 235", "click 150 125");
        assertTrue(out.contains("[screen] opened GachaEditorScreen"));
        assertTrue(out.contains("[chat] ElvoBex config saved."));
        RewardConfig.TierConfig great = savedGreat();
        assertEquals(75, great.weight);
        RewardConfig.ItemEntry added = great.items.get(great.items.size() - 1);
        assertEquals("minecraft:enchanted_book", added.id);
        assertEquals(2, added.count);
        // The enchanted book is the first slot for that filter, and its sharpness is carried in
        // itemData, not in enchantments.
        assertTrue(added.itemData.contains("minecraft:sharpness"));
    }

    @Test
    void tierFieldsKeepUnreadableWeightsAndClampTheChance() {
        // "abc" is not a number, so the weight keeps its earlier 30; a chance of 1.5 is clamped to
        // 1.0.
        Game.run("/elvobex edit", "click 200 70", "click 150 45", "type abc", "click 330 45", "type 1.5", "click 330 235");
        String out = Game.run("click 200 70", "screen");
        assertTrue(out.contains("box [30] at 140,40") && out.contains("box [1.0] at 320,40"));
        // A negative chance is clamped at the low end, so the field stays within 0 to 1.
        out = Game.run("click 330 45", "type -0.2", "click 330 235", "click 200 70", "screen");
        assertTrue(out.contains("box [0.0] at 320,40"));
    }

    @Test
    void aNewEntryIsDroppedOnCancelAndEscapeAndEditsApplyOnOk() throws Exception {
        // Starts from a single diamond entry whose itemData holds an emerald.
        Game.config("{'tiers':{'great':{'items':[{'id':'minecraft:diamond','itemData':'{id:\\'minecraft:emerald\\'}'}]}}}");
        // A new entry is added and then cancelled, and another is added and closed with Escape;
        // neither may be kept. The existing row is then edited to gold ingot with count -3,
        // confirmed, and saved.
        Game.run("/elvobex edit", "click 200 70", "click 200 235", "click 250 190", "click 200 235", "esc",
                "click 330 75", "click 150 115", "type minecraft:gold_ingot", "click 150 155", "type -3", "click 150 190", "click 330 235", "click 150 125");
        RewardConfig.TierConfig great = savedGreat();
        assertEquals(1, great.items.size());
        assertEquals("minecraft:gold_ingot", great.items.get(0).id);
        // The entry's old itemData is cleared, and the invalid count -3 leaves the count at 1.
        assertNull(great.items.get(0).itemData);
        assertEquals(1, great.items.get(0).count);
    }

    @Test
    void pickerFiltersTheCreativeItemsAndShowsTheirTooltips() {
        String out = Game.run("/elvobex edit", "click 200 70", "click 200 235", "click 200 70", "type gacha ball", "screen 165 55");
        // Counting the printed "item 1 elvobex:gacha_ball_" lines shows that exactly the four ball
        // items pass the "gacha ball" filter.
        assertEquals(4, out.split("item 1 elvobex:gacha_ball_").length - 1);
        assertFalse(out.contains("minecraft:diamond"));
        assertTrue(out.contains("\"Poké Gacha Ball\"\n    \"Use to open; sneak-use on a block to place\" #AAAAAA\n    \"Poké tier\" #E53935"));
        // Escape from the picker goes back to the unsaved new-item screen, not to the tier screen.
        assertTrue(Game.run("esc").contains("[screen] opened ItemEditScreen \"Nuevo objeto\""));

        List<String> tab = ModCreativeTabs.ELVOBEX.get().method_45414().stream()
                .map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).toList();
        assertEquals(List.of("gacha_coin", "gacha_machine", "gacha_ball_poke", "gacha_ball_great", "gacha_ball_ultra", "gacha_ball_rainbow"), tab);
        class_1799 coin = ModCreativeTabs.ELVOBEX.get().method_45414().iterator().next();
        assertEquals("Use it on a gacha machine", coin.method_7950(null, null, null).get(1).getString());
    }

    @Test
    void unreadableJsonIsAnsweredWithTheSaveErrorAndTheFileStays() throws Exception {
        String before = Files.readString(FILE);
        // "[1, 2]" is valid JSON but not an object, so it can't be read as the config; the player
        // gets the save error and the file bytes stay identical.
        assertTrue(Game.capture(() -> ModNetworking.sendSave("[1, 2]")).contains("[chat] The config was not saved: invalid JSON."));
        assertEquals(before, Files.readString(FILE));
    }

    @Test
    void onlyPlayersAtOpLevelTwoOpenTheEditor() {
        MinecraftServer server = Main.server;
        // The server console is not a player, so the edit subcommand refuses it.
        String out = Game.capture(() -> server.method_3734().method_44252(server.method_3739(), "elvobex edit"));
        assertTrue(out.contains("[error] Only players can open the editor."));
        // "Guest" joins at permission level 0, so even the bare root command is unknown to them
        // and no screen opens.
        out = Game.capture(() -> server.method_3734().method_44252(server.method_3760().join("Guest", 0).method_5671(), "elvobex"));
        assertTrue(out.contains("[error] Unknown or incomplete command"));
        assertFalse(out.contains("[screen]"));
    }
}
