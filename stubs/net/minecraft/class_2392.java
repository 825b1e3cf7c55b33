// Stand-in for Minecraft's ItemStackParticleEffect.
package net.minecraft;

public record class_2392(class_2396<class_2392> type, class_1799 stack) implements class_2394 {
    @Override
    public String toString() { return type + " " + class_7923.field_41178.method_10221(stack.method_7909()); }
}
