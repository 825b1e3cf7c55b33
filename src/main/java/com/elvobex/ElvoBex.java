/*
 * Starts the mod by loading the reward config and then registering sounds, blocks, items, block
 * entities, creative tabs, network handlers and the gacha command, in that order.
 */
package com.elvobex;

import com.elvobex.command.GachaCommand;
import com.elvobex.config.ConfigManager;
import com.elvobex.network.ModNetworking;
import com.elvobex.registry.ModBlockEntities;
import com.elvobex.registry.ModBlocks;
import com.elvobex.registry.ModCreativeTabs;
import com.elvobex.registry.ModItems;
import com.elvobex.registry.ModSounds;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ElvoBex {
    /**
     * Shared logger; the config reader and writer report their read and save failures through it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("elvobex");

    private ElvoBex() {}

    /**
     * Main entrypoint. Blocks are registered before items and block entities, which look them up.
     */
    public static void init() {
        ConfigManager.load();
        ModSounds.SOUNDS.register();
        ModBlocks.BLOCKS.register();
        ModItems.ITEMS.register();
        ModBlockEntities.BLOCK_ENTITIES.register();
        ModCreativeTabs.TABS.register();
        ModNetworking.register();
        // The command is added through the registration event, so it is attached to each
        // dispatcher that event offers; the registry and selection arguments go unused.
        CommandRegistrationEvent.EVENT.register((dispatcher, registry, selection) -> GachaCommand.register(dispatcher));
    }
}
