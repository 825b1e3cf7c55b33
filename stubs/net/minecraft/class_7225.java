// Stand-in for Minecraft's RegistryWrapper; its WrapperLookup hands out the world's dynamic registries.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {
        <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);
    }
}
