// Stand-in for Minecraft's ServerCommandSource: feedback goes to the player's chat or prints as [server].
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int level;
    private final boolean silent;
    private final class_243 pos;
    private final class_3218 world;

    public class_2168(MinecraftServer server, class_3222 player, int level, boolean silent, class_243 pos, class_3218 world) {
        this.server = server;
        this.player = player;
        this.level = level;
        this.silent = silent;
        this.pos = pos;
        this.world = world;
    }

    public MinecraftServer method_9211() { return server; }

    public boolean method_9259(int level) { return this.level >= level; }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /**
     * broadcastToOps is ignored here, whereas Minecraft also tells other operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (silent) return;
        if (player != null) player.method_43496(feedback.get());
        else System.out.println("[server] " + feedback.get().getString());
    }

    /**
     * Errors print to the console even when a player runs the command, unlike Minecraft, which
     * sends them to that player.
     */
    public void method_9213(class_2561 message) {
        if (!silent) System.out.println("[error] " + message.getString());
    }

    public class_2168 method_9206(int level) { return new class_2168(server, player, level, silent, pos, world); }

    public class_2168 method_9217() { return new class_2168(server, player, level, true, pos, world); }

    public class_2168 method_9208(class_243 pos) { return new class_2168(server, player, level, silent, pos, world); }

    public class_2168 method_9227(class_3218 world) { return new class_2168(server, player, level, silent, pos, world); }
}
