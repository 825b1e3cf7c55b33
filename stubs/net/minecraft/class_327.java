// Stand-in for Minecraft's TextRenderer (the draw context prints text instead).
package net.minecraft;

public class class_327 {
}
