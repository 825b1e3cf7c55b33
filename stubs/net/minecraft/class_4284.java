// Stand-in for Minecraft's DataFixTypes (the stand-in upgrades no data).
package net.minecraft;

public enum class_4284 {
}
