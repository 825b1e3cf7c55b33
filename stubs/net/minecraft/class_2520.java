// Stand-in for Minecraft's NbtElement; toString() is its SNBT text.
package net.minecraft;

public interface class_2520 {
}
