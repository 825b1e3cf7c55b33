// Stand-in for Minecraft's Language: en_us strings of "minecraft" and of every mod id found in a fabric.mod.json,
// read from each assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

public final class class_2477 {
    private static Map<String, String> strings;

    private class_2477() {}

    /**
     * Uses String.format, so any Java format spec works here, whereas Minecraft's translations
     * accept only %s and %n$s.
     */
    static String translate(String key, Object[] args) {
        String pattern = strings().getOrDefault(key, key);
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof class_2561 t ? t.getString() : args[i];
        try {
            return String.format(pattern, shown);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    /**
     * Loads en_us only, once, for "minecraft" and each mod with a fabric.mod.json; other languages
     * are never read.
     */
    private static synchronized Map<String, String> strings() {
        if (strings != null) return strings;
        Map<String, String> map = new HashMap<>();
        try {
            ClassLoader loader = class_2477.class.getClassLoader();
            List<String> namespaces = new ArrayList<>(List.of("minecraft"));
            for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
                namespaces.add(JsonParser.parseString(read(mod)).getAsJsonObject().get("id").getAsString());
            }
            for (String namespace : namespaces) {
                for (URL lang : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json"))) {
                    map.putAll(new Gson().fromJson(read(lang), new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        strings = map;
        return map;
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
