// Stand-in for Mojang's Brigadier (not served by Maven Central): only what ElvoBex and the stand-in game call.
package com.mojang.brigadier.context;

public class CommandContext<S> {
    private final S source;

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }
}
