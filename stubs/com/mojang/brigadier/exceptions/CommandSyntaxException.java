// Stand-in for Mojang's Brigadier (not served by Maven Central): only what ElvoBex and the stand-in game call.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
