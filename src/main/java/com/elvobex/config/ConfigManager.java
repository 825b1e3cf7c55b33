package com.elvobex.config;

import com.elvobex.ElvoBex;
import com.elvobex.Tier;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** Holds the reward config and keeps it in config/elvobex.json. */
public final class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static RewardConfig config = new RewardConfig();

    private ConfigManager() {}

    private static Path file() {
        return Platform.getConfigFolder().resolve("elvobex.json");
    }

    /** Reads the file, writing the default pools there first on the first start. A file that can't be read leaves the config as it was. */
    public static void load() {
        Path file = file();
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                try (InputStream defaults = ConfigManager.class.getResourceAsStream("/elvobex-default.json")) {
                    Files.copy(defaults, file);
                }
            }
            RewardConfig read = GSON.fromJson(Files.readString(file), RewardConfig.class);
            if (read != null) config = read;
        } catch (IOException | JsonParseException e) {
            ElvoBex.LOGGER.error("No se pudo leer el config {}", file, e);
        }
    }

    public static RewardConfig get() {
        return config;
    }

    /** A tier missing from the config reads as an empty one. */
    public static RewardConfig.TierConfig tier(Tier tier) {
        return config.tiers.getOrDefault(tier.key(), new RewardConfig.TierConfig());
    }

    public static String toJson() {
        return GSON.toJson(config);
    }

    /** Writes and applies the editor's JSON; false, with nothing changed, for JSON that can't be read or written. */
    public static boolean applyAndSave(String json) {
        try {
            RewardConfig read = GSON.fromJson(json, RewardConfig.class);
            if (read == null) return false;
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(read));
            config = read;
            return true;
        } catch (IOException | JsonParseException e) {
            ElvoBex.LOGGER.error("No se pudo guardar el config", e);
            return false;
        }
    }
}
