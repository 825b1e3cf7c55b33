// Stand-in for Minecraft's FeatureSet (the stand-in has no experimental features).
package net.minecraft;

public final class class_7699 {
    public static final class_7699 field_40183 = new class_7699();
}
