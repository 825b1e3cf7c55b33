/*
 * Stores one integer pity counter per player UUID as world saved data, under the compound key
 * "pity" with each UUID string as a key. get fetches the single instance from the overworld's data
 * storage, creating it empty or reading it through load. getPity and setPity both go through get,
 * and setPity marks the data dirty so method_75 writes the map out on the next save.
 */
package com.elvobex.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/** Persists the "pity" counter per player. */
public class PityData extends class_18 {
    private static final String DATA_NAME = "elvobex_pity";
    private final Map<UUID, Integer> pity = new HashMap<>();

    /**
     * An absent "pity" compound yields an empty map, and keys that aren't valid UUID strings are
     * skipped, so one bad entry doesn't discard the rest.
     */
    public static PityData load(class_2487 tag, class_7225.class_7874 provider) {
        PityData data = new PityData();
        class_2487 map = tag.method_10562("pity");
        for (String key : map.method_10541()) {
            try {
                data.pity.put(UUID.fromString(key), map.method_10550(key));
            } catch (IllegalArgumentException ignored) {
                // skip malformed entries
            }
        }
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 provider) {
        class_2487 map = new class_2487();
        pity.forEach((id, value) -> map.method_10569(id.toString(), value));
        tag.method_10566("pity", map);
        return tag;
    }

    /**
     * Always resolved from the overworld, so a player keeps the same counter in every dimension.
     */
    public static PityData get(class_3218 level) {
        return level.method_8503().method_30002().method_17983()
                .method_17924(new class_18.class_8645<>(PityData::new, PityData::load, null), DATA_NAME);
    }

    public static int getPity(class_3222 player) {
        // A player with no stored entry reads as 0.
        return get(player.method_51469()).pity.getOrDefault(player.method_5667(), 0);
    }

    public static void setPity(class_3222 player, int value) {
        PityData data = get(player.method_51469());
        data.pity.put(player.method_5667(), value);
        // Without marking the data dirty, the new value stays in memory and isn't written on save.
        data.method_80();
    }
}
