/*
 * Carries the config JSON between server and client for the in-game editor. openEditorFor sends
 * the JSON to one player, and the client receiver hands it to the replaceable editorOpener hook.
 * sendSave sends edited JSON back, and the server applies it through ConfigManager only for
 * players at permission level 2. register must run before either payload arrives.
 */
package com.elvobex.network;

import com.elvobex.config.ConfigManager;

import dev.architectury.networking.NetworkManager;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

/** Client↔server config transfer for the in-game editor. */
public final class ModNetworking {
    // Client-side hook that opens the editor with the received config; no-op by default.
    public static Consumer<String> editorOpener = json -> {};

    private ModNetworking() {}

    public static void register() {
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, SaveConfigPayload.TYPE,
                SaveConfigPayload.STREAM_CODEC, (packet, context) -> {
                    String json = packet.json();
                    // The JSON is read at once, but the permission check and the apply are
                    // deferred onto the game thread through context.queue.
                    context.queue(() -> {
                        // Any client can send this packet, so the permission level 2 check is
                        // repeated here; players below that level are ignored without a reply.
                        if (context.getPlayer() instanceof class_3222 player && player.method_5687(2)) {
                            boolean ok = ConfigManager.applyAndSave(json);
                            // The chat reply depends only on whether applyAndSave reported
                            // success.
                            player.method_43496(class_2561.method_43471(ok ? "elvobex.editor.saved" : "elvobex.editor.save_error"));
                        }
                    });
                });

        NetworkManager.registerReceiver(NetworkManager.Side.S2C, OpenEditorPayload.TYPE,
                OpenEditorPayload.STREAM_CODEC, (packet, context) -> {
                    String json = packet.json();
                    // editorOpener is read when the queued task runs, so client setup can replace
                    // it after register without registering again.
                    context.queue(() -> editorOpener.accept(json));
                });
    }

    public static void openEditorFor(class_3222 player, String json) {
        NetworkManager.sendToPlayer(player, new OpenEditorPayload(json));
    }

    public static void sendSave(String json) {
        NetworkManager.sendToServer(new SaveConfigPayload(json));
    }
}
