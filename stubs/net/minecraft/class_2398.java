// Stand-in for Minecraft's ParticleTypes: the ones the mod spawns.
package net.minecraft;

/**
 * Only these four particle types exist here.
 */
public final class class_2398 {
    public static final class_2396<?> field_11205 = new class_2396<>("minecraft:crit");
    public static final class_2396<?> field_11215 = new class_2396<>("minecraft:enchant");
    public static final class_2396<?> field_11251 = new class_2396<>("minecraft:smoke");
    public static final class_2396<class_2392> field_11218 = new class_2396<>("minecraft:item");

    private class_2398() {}
}
