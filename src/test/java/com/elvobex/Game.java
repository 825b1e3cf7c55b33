package com.elvobex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvobex.config.ConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

/** Drives the stand-in game as its console does; tests run in target/game. */
final class Game {
    private static boolean loaded;

    private Game() {}

    /** Loads the mods once, then starts a new world with the default config written as on a first start. */
    static void start() {
        try {
            if (!loaded) {
                Main.loadMods();
                loaded = true;
            }
            delete(Path.of("world"));
            delete(Path.of("config"));
            ConfigManager.load();
            Main.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path p : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    /** Applies a config written with ' for ". */
    static void config(String json) {
        assertTrue(ConfigManager.applyAndSave(json.replace('\'', '"')));
    }

    static class_3222 player() {
        return Main.player;
    }

    /** Runs console lines and returns what they printed. */
    static String run(String... lines) {
        return capture(() -> {
            for (String line : lines) Main.run(line);
        });
    }

    static String capture(Runnable action) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(console);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        console.print(printed);
        return printed;
    }

    /** How many of the item the player holds in all. */
    static int count(String id) {
        return Main.player.method_31548().field_7547.stream()
                .filter(s -> !s.method_7960() && class_7923.field_41178.method_10221(s.method_7909()).toString().equals(id))
                .mapToInt(class_1799::method_7947).sum();
    }
}
