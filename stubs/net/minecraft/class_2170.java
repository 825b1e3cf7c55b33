// Stand-in for Minecraft's CommandManager: a Brigadier dispatcher filled by the mods when the server starts, plus
// the vanilla `give <player> <item>[<component>=<snbt>,...] [count]`.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.common.CommandRegistrationEvent;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        for (CommandRegistrationEvent listener : CommandRegistrationEvent.EVENT.listeners()) {
            // Listeners get null for the registry access, unlike Minecraft, which passes a real
            // one.
            listener.register(dispatcher, null, class_5364.field_25419);
        }
    }

    public enum class_5364 { field_25419 }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return LiteralArgumentBuilder.literal(name); }

    public void method_44252(class_2168 source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        try {
            if (line.startsWith("give ") && source.method_9259(2)) give(source, line.substring(5).trim());
            else dispatcher.execute(line, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }

    private static void give(class_2168 source, String args) throws CommandSyntaxException {
        int space = args.indexOf(' ');
        if (space < 0) throw new CommandSyntaxException("Expected an item");
        // Looks up one player by exact name, whereas Minecraft's give also takes selectors and
        // several targets.
        class_3222 player = source.method_9211().method_3760().method_14566(args.substring(0, space));
        if (player == null) throw new CommandSyntaxException("No player was found");
        String rest = args.substring(space + 1).trim();
        int open = rest.indexOf('[');
        int end = open >= 0 ? rest.lastIndexOf(']') + 1 : (rest.indexOf(' ') < 0 ? rest.length() : rest.indexOf(' '));
        if (end <= open) throw new CommandSyntaxException("Expected ']'");
        String id = rest.substring(0, open >= 0 ? open : end);
        class_2960 parsed = class_2960.method_12829(id);
        class_1792 item = parsed == null ? null : class_7923.field_41178.method_10223(parsed);
        if (item == null || item == class_1802.field_8162) throw new CommandSyntaxException("Unknown item '" + id + "'");
        int count;
        try {
            // A count below 1 gives nothing yet still reports success, where Minecraft's give
            // rejects it.
            count = rest.substring(end).isBlank() ? 1 : Integer.parseInt(rest.substring(end).trim());
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid count: " + rest.substring(end).trim());
        }
        class_1799 stack = new class_1799(item, 1);
        if (open >= 0) {
            // item[a=x,b=y] reads as the compound {"a":x,"b":y}
            String body = rest.substring(open + 1, end - 1).replaceAll("(^|,)\\s*([a-z0-9_.:/-]+)\\s*=", "$1\"$2\":");
            class_2487 components = class_2522.method_10718("{" + body + "}");
            class_6903<class_2520> ops = class_6903.method_46632(class_2509.field_11560, source.method_9211().method_30611());
            for (String key : components.method_10541()) {
                if (stack.setEncoded(key, components.method_10580(key), ops).isEmpty()) {
                    throw new CommandSyntaxException("Malformed component '" + key + "'");
                }
            }
        }
        for (int left = count; left > 0; left -= stack.method_7914()) {
            class_1799 part = stack.method_46651(Math.min(left, stack.method_7914()));
            if (!player.method_31548().method_7394(part)) player.method_7328(part, false);
        }
        source.method_9226(() -> class_2561.method_43469("commands.give.success.single", count, stack.method_7964(),
                player.method_5476()), true);
    }
}
