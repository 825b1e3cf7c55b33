// Stand-in for Minecraft's Bootstrap: registers the vanilla blocks, items and creative tab before any mod.
package net.minecraft;

import java.util.List;

public final class class_2966 {
    private class_2966() {}

    public static void method_12851() {
        List.of(class_2246.field_10124, class_1802.field_8162, class_7706.method_47344());
    }
}
