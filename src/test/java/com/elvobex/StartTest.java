/*
 * Checks start-up: the items, blocks, block entity, sound, creative tab and render layers are
 * registered, and the reload command answers. On first start the default pools file is written.
 * The last test shows that reload rereads edits to the file and keeps the current config when the
 * file is broken.
 */
package com.elvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvobex.config.ConfigManager;
import com.elvobex.registry.ModBlocks;

import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeEach
    void start() {
        Game.start();
    }

    @Test
    void initFromFabricModJsonRegistersEverything() {
        for (String id : List.of("gacha_coin", "gacha_machine", "gacha_ball_poke", "gacha_ball_great", "gacha_ball_ultra", "gacha_ball_rainbow")) {
            // Each id must resolve to an item whose registry id maps back to the same id.
            assertEquals("elvobex:" + id, class_7923.field_41178.method_10221(class_7923.field_41178.method_10223(class_2960.method_60655("elvobex", id))).toString());
        }
        assertNotNull(class_7923.field_41175.method_10223(class_2960.method_60655("elvobex", "gacha_ball_rainbow")));
        assertNotNull(class_7923.field_41181.method_10223(class_2960.method_60655("elvobex", "gacha_machine")));
        assertNotNull(class_7923.field_41172.method_10223(class_2960.method_60655("elvobex", "reward_legendary")));
        assertNotNull(class_7923.field_44687.method_10223(class_2960.method_60655("elvobex", "elvobex")));
        // The machine and the rainbow ball block get different render layers.
        assertSame(class_1921.method_23583(), RenderTypeRegistry.LAYERS.get(ModBlocks.GACHA_MACHINE.get()));
        assertSame(class_1921.method_23581(), RenderTypeRegistry.LAYERS.get(ModBlocks.GACHA_BALLS.get(Tier.RAINBOW).get()));
        assertTrue(Game.run("/elvobex reload").contains("[chat] ElvoBex config reloaded."));
    }

    @Test
    void firstStartWritesTheDefaultPools() throws Exception {
        // Only the three rolled tiers appear in the default pools; rainbow never has one.
        assertEquals(List.of("poke", "great", "ultra"), List.copyOf(ConfigManager.get().tiers.keySet()));
        String file = Files.readString(Path.of("config/elvobex.json"));
        assertTrue(file.contains("\"poke\"") && file.contains("\"great\"") && file.contains("\"ultra\""));
    }

    @Test
    void reloadRereadsTheFileAndKeepsTheConfigWhenItIsBroken() throws Exception {
        Path file = Path.of("config/elvobex.json");
        // The default great weight of 30 is edited on disk to 7, and reload must pick it up.
        Files.writeString(file, Files.readString(file).replace("\"weight\": 30", "\"weight\": 7"));
        Game.run("/elvobex reload");
        assertEquals(7, ConfigManager.tier(Tier.GREAT).weight);

        // Broken JSON fails to parse, so reload keeps the weight of 7 from the last good read.
        Files.writeString(file, "{ broken");
        Game.run("/elvobex reload");
        assertEquals(7, ConfigManager.tier(Tier.GREAT).weight);
    }
}
