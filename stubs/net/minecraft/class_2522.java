// Stand-in for Minecraft's StringNbtReader: parses SNBT compounds, strings and integers.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class class_2522 {
    private final String text;
    private int pos;

    private class_2522(String text) { this.text = text; }

    public static class_2487 method_10718(String snbt) throws CommandSyntaxException {
        class_2522 reader = new class_2522(snbt);
        class_2520 element = reader.element();
        reader.skip();
        if (!(element instanceof class_2487 compound) || reader.pos < snbt.length()) throw reader.error("Expected one compound");
        return compound;
    }

    private class_2520 element() throws CommandSyntaxException {
        skip();
        // A list or array finds no word and fails as "Expected a value", though Minecraft reads
        // them.
        if (at('{')) return compound();
        if (at('"') || at('\'')) return new class_2519(quoted());
        String word = word();
        if (word.isEmpty()) throw error("Expected a value");
        // Suffixes b, s and l are dropped, so 5b reads as int 5, while 1.5f, true or a ten-digit
        // number stay strings; Minecraft keeps their types.
        String number = word.replaceFirst("[bBsSlL]$", "");
        return number.matches("-?\\d{1,9}") ? new class_2497(Integer.parseInt(number)) : new class_2519(word);
    }

    private class_2487 compound() throws CommandSyntaxException {
        pos++;
        class_2487 compound = new class_2487();
        skip();
        while (!at('}')) {
            String key = at('"') || at('\'') ? quoted() : word();
            skip();
            if (key.isEmpty() || !at(':')) throw error("Expected key:value");
            pos++;
            compound.method_10566(key, element());
            skip();
            if (at(',')) {
                pos++;
                skip();
            } else if (!at('}')) {
                throw error("Expected ',' or '}'");
            }
        }
        pos++;
        return compound;
    }

    private String quoted() throws CommandSyntaxException {
        char quote = text.charAt(pos++);
        StringBuilder sb = new StringBuilder();
        while (pos < text.length() && text.charAt(pos) != quote) {
            if (text.charAt(pos) == '\\') pos++;
            if (pos < text.length()) sb.append(text.charAt(pos++));
        }
        if (pos++ >= text.length()) throw error("Unclosed string");
        return sb.toString();
    }

    private String word() {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "._+-".indexOf(text.charAt(pos)) >= 0)) pos++;
        return text.substring(start, pos);
    }

    private boolean at(char c) { return pos < text.length() && text.charAt(pos) == c; }

    private void skip() { while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++; }

    private CommandSyntaxException error(String message) {
        return new CommandSyntaxException(message + " at position " + pos + ": " + text);
    }
}
