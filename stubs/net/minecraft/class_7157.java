// Stand-in for Minecraft's CommandRegistryAccess (unused by the mod's command).
package net.minecraft;

public interface class_7157 {
}
