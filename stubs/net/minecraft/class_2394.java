// Stand-in for Minecraft's ParticleEffect; toString() names it.
package net.minecraft;

public interface class_2394 {
}
