/*
 * Client-side setup: points ModNetworking.editorOpener at ClientScreenOpener so the networking
 * layer can open the editor, then registers one render layer for the gacha machine block and the
 * layer held in cutout for the ball block of every Tier.
 */
package com.elvobex.client;

import com.elvobex.Tier;
import com.elvobex.network.ModNetworking;
import com.elvobex.registry.ModBlocks;

import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import net.minecraft.class_1921;

public final class ElvoBexClient {

    private ElvoBexClient() {}

    public static void init() {
        // Let the networking layer open the editor screen on the client.
        ModNetworking.editorOpener = ClientScreenOpener::openEditor;
        RenderTypeRegistry.register(class_1921.method_23583(), ModBlocks.GACHA_MACHINE.get());
        class_1921 cutout = class_1921.method_23581();
        for (Tier tier : Tier.values()) {
            RenderTypeRegistry.register(cutout, ModBlocks.GACHA_BALLS.get(tier).get());
        }
    }
}
