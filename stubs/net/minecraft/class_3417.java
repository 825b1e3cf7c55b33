// Stand-in for Minecraft's SoundEvents: the ones the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14611 = of("block.dispenser.dispense");
    public static final class_3414 field_15134 = of("block.dispenser.launch");
    public static final class_3414 field_14709 = of("entity.player.levelup");
    public static final class_3414 field_15195 = of("ui.toast.challenge_complete");
    public static final class_3414 field_26980 = of("block.amethyst_block.chime");

    private class_3417() {}

    private static class_3414 of(String id) { return class_3414.method_47908(class_2960.method_60655("minecraft", id)); }
}
