/*
 * Registers the /elvobex command for sources at permission level 2. The edit path reloads the
 * config and sends its JSON to the calling player's client editor through ModNetworking. The
 * reload path only reloads the config and reports back.
 */
package com.elvobex.command;

import com.elvobex.config.ConfigManager;
import com.elvobex.network.ModNetworking;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class GachaCommand {
    private GachaCommand() {}

    /**
     * Running /elvobex with no argument does the same as /elvobex edit, and both subcommands sit
     * behind the single requires check above.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("elvobex")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("edit").executes(ctx -> openEditor(ctx.getSource())))
                .then(class_2170.method_9247("reload").executes(ctx -> reload(ctx.getSource())))
                .executes(ctx -> openEditor(ctx.getSource())));
    }

    private static int openEditor(class_2168 source) {
        class_3222 player;
        try {
            // method_9207 throws when the source has no player behind it, such as the server
            // console, so the catch reports a translated error and returns 0.
            player = source.method_9207();
        } catch (Exception e) {
            source.method_9213(class_2561.method_43471("elvobex.editor.players_only"));
            return 0;
        }
        // The config is loaded just before it is serialised, so opening the editor also refreshes
        // the server's config, the same way reload does.
        ConfigManager.load();
        ModNetworking.openEditorFor(player, ConfigManager.toJson());
        return 1;
    }

    private static int reload(class_2168 source) {
        ConfigManager.load();
        // The true argument also broadcasts the reload notice to other operators.
        source.method_9226(() -> class_2561.method_43471("elvobex.editor.reloaded"), true);
        return 1;
    }
}
