// Stand-in for Minecraft's Style: only the colour.
package net.minecraft;

public record class_2583(class_5251 color) {
    public static final class_2583 field_24360 = new class_2583(null);

    public class_2583 method_27703(class_5251 color) { return new class_2583(color); }
}
