package com.elvobex.client;

import com.elvobex.client.screen.GachaEditorScreen;

import net.minecraft.class_310;

/**
 * Opens the reward editor screen with the given JSON config.
 */
public final class ClientScreenOpener {

    private ClientScreenOpener() {}

    /**
     * Reached through ModNetworking.editorOpener, which ElvoBexClient.init points at this method.
     */
    public static void openEditor(String json) {
        class_310.method_1551().method_1507(new GachaEditorScreen(json));
    }
}
