// Stand-in for Minecraft's DustParticleEffect.
package net.minecraft;

import org.joml.Vector3f;

/**
 * Scale is not clamped; Minecraft clamps it to 0.01–4.
 */
public record class_2390(Vector3f color, float scale) implements class_2394 {
    @Override
    public String toString() { return String.format("minecraft:dust %.2f %.2f %.2f %.1f", color.x, color.y, color.z, scale); }
}
