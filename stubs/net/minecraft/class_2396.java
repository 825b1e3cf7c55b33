// Stand-in for Minecraft's ParticleType; a type without options is its own effect, as SimpleParticleType is.
package net.minecraft;

public final class class_2396<T> implements class_2394 {
    private final String id;

    class_2396(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
