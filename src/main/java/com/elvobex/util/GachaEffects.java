/*
 * Static helpers that play sounds, emit particle bursts and spawn a firework entity at a given
 * position, with one public entry point per stage of the cycle. Each entry point combines
 * playSound, spawnTierDust and direct particle calls; openReward also calls spawnFirework. No
 * state is held, so calls may come in any order. The Tier argument sets the dust colour from its
 * red, green and blue values, and isMax() switches the fanfare, pitch and explosion shape.
 */
package com.elvobex.util;

import com.elvobex.Tier;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;

import net.minecraft.class_1671;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9283;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

import org.joml.Vector3f;

/**
 * Helper de efectos visuales y sonoros.
 * Centraliza particulas, sonidos y fuegos artificiales del ciclo
 * maquina -> recompensa.
 */
public final class GachaEffects {
    /**
     * Non-instantiable; every member is static.
     */
    private GachaEffects() {
    }

    /** Sonido y partículas base al insertar en la maquina. */
    public static void machineInsert(class_3218 level, class_243 pos) {
        playSound(level, pos, class_3417.field_14611, 0.8F, 1.2F);
        // Two bursts at the same point: this one sits 0.6 above pos with 12 particles, the next
        // sits 0.8 above with 18 particles and a wider vertical spread.
        level.method_14199(class_2398.field_11205, pos.field_1352, pos.field_1351 + 0.6D, pos.field_1350, 12, 0.25D, 0.25D, 0.25D, 0.05D);
        level.method_14199(class_2398.field_11215, pos.field_1352, pos.field_1351 + 0.8D, pos.field_1350, 18, 0.3D, 0.4D, 0.3D, 0.1D);
    }

    /** Particula suave mientras la maquina esta trabajando. */
    public static void machineWorking(class_3218 level, class_243 pos) {
        // Only 3 particles with a speed of 0.01, so calling this repeatedly while the machine runs
        // stays light.
        level.method_14199(class_2398.field_11251, pos.field_1352, pos.field_1351 + 0.9D, pos.field_1350, 3, 0.2D, 0.1D, 0.2D, 0.01D);
    }

    /** Sonido y particulas de tier cuando la maquina suelta el resultado. */
    public static void machineDrop(class_3218 level, class_243 pos, Tier tier) {
        playSound(level, pos, class_3417.field_15134, 0.7F, 0.9F);
        // The dust is raised 0.5 above pos; 15 particles, compared with 40 in openReward.
        spawnTierDust(level, pos.method_1031(0.0D, 0.5D, 0.0D), tier, 15);
    }

    /** Gran show al abrir la recompensa: sonido, particulas de tier y fuegos artificiales. */
    public static void openReward(class_3218 level, class_243 pos, Tier tier) {
        // A max tier gets a different fanfare at pitch 1.0, while other tiers play at 1.2.
        class_3414 fanfare = tier.isMax() ? class_3417.field_15195 : class_3417.field_14709;
        playSound(level, pos, fanfare, 1.0F, tier.isMax() ? 1.0F : 1.2F);
        playSound(level, pos, class_3417.field_26980, 0.8F, 1.0F);
        spawnTierDust(level, pos.method_1031(0.0D, 0.4D, 0.0D), tier, 40);
        // The item particle uses the same item as the rocket built in spawnFirework.
        level.method_14199(
                new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8639)),
                pos.field_1352, pos.field_1351 + 0.4D, pos.field_1350, 8, 0.2D, 0.2D, 0.2D, 0.05D);
        spawnFirework(level, pos, tier);
    }

    /**
     * Dust colour comes from the tier's RGB at size 1.4, spread 0.4 on each axis around pos.
     */
    private static void spawnTierDust(class_3218 level, class_243 pos, Tier tier, int count) {
        class_2390 dust = new class_2390(
                new Vector3f(tier.red(), tier.green(), tier.blue()), 1.4F);
        level.method_14199(dust, pos.field_1352, pos.field_1351, pos.field_1350, count, 0.4D, 0.4D, 0.4D, 0.02D);
    }

    private static void spawnFirework(class_3218 level, class_243 pos, Tier tier) {
        class_1799 rocket = new class_1799(class_1802.field_8639);
        // Both colour lists hold only tier.color(); the two trailing flags are true only for a max
        // tier, and the shape also depends on isMax().
        class_9283 explosion = new class_9283(
                tier.isMax() ? class_9283.class_1782.field_7977 : class_9283.class_1782.field_7976,
                IntList.of(tier.color()),
                IntList.of(tier.color()),
                tier.isMax(),
                tier.isMax());
        // Wraps the single explosion in a list with a value of 1 and stores it on the rocket stack
        // before the entity is made from it.
        rocket.method_57379(class_9334.field_49616, new class_9284(1, List.of(explosion)));
        class_1671 firework = new class_1671(level, pos.field_1352, pos.field_1351 + 0.5D, pos.field_1350, rocket);
        // The rocket exists only once added to the level, half a block above pos.
        level.method_8649(firework);
    }

    private static void playSound(class_1937 level, class_243 pos, class_3414 sound, float volume, float pitch) {
        // Every effect uses the same fixed sound category.
        level.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, sound, class_3419.field_15245, volume, pitch);
    }
}
