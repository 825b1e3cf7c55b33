// Stand-in for Minecraft's ComponentType: an id and the codec that saves the value (null: never saved).
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    final String id;
    final Codec<T> codec;

    class_9331(String id, Codec<T> codec) {
        this.id = id;
        this.codec = codec;
    }

    @Override
    public String toString() { return id; }
}
