// Stand-in for Mojang's Brigadier (not served by Maven Central): only what ElvoBex and the stand-in game call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        // Only literal words split on spaces are matched, while Brigadier also parses typed
        // arguments, redirects and forks.
        for (String word : input.trim().split(" +")) {
            LiteralArgumentBuilder<S> next = node.child(word, source);
            if (next == null) {
                throw new CommandSyntaxException((node == root ? "Unknown or incomplete" : "Incorrect argument for")
                        + " command: " + input);
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
