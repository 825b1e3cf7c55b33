// Stand-in for Minecraft's RegistryOps: NBT ops that carry the registry lookup that registry-bound values need.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public final class class_6903<T> implements DynamicOps<T> {
    final class_7225.class_7874 lookup;

    private class_6903(class_7225.class_7874 lookup) { this.lookup = lookup; }

    public static <T> class_6903<T> method_46632(DynamicOps<T> delegate, class_7225.class_7874 lookup) {
        return new class_6903<>(lookup);
    }
}
