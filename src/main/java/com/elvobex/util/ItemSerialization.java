/*
 * Converts an item stack to SNBT text and back through the stack codec, using ops built from the
 * supplied registry access. The two methods are meant as a pair. Failures are logged rather than
 * thrown: serialize returns null, and deserialize returns the fallback stack
 * class_1799.field_8037.
 */
package com.elvobex.util;

import com.elvobex.ElvoBex;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2522;
import net.minecraft.class_5455;
import net.minecraft.class_6903;

/**
 * Resuelve un ItemStack arbitrario a texto SNBT y viceversa.
 */
public final class ItemSerialization {
    private ItemSerialization() {
    }

    public static String serialize(class_1799 stack, class_5455 access) {
        try {
            class_6903<class_2520> ops = class_6903.method_46632(class_2509.field_11560, access);
            // getOrThrow turns an encoding error into an exception, so the catch logs it and the
            // caller receives null.
            class_2520 tag = class_1799.field_24671.encodeStart(ops, stack).getOrThrow();
            return tag.toString();
        } catch (Exception e) {
            ElvoBex.LOGGER.error("No se pudo serializar el ItemStack", e);
            return null;
        }
    }

    public static class_1799 deserialize(String snbt, class_5455 access) {
        // Null or blank input returns the fallback without logging.
        if (snbt == null || snbt.isBlank()) {
            return class_1799.field_8037;
        }

        try {
            class_2487 tag = class_2522.method_10718(snbt);
            class_6903<class_2520> ops = class_6903.method_46632(class_2509.field_11560, access);
            // A tag that parses but fails decoding falls to the fallback silently; only malformed
            // SNBT text throws and is logged.
            return class_1799.field_24671.parse(ops, tag).result().orElse(class_1799.field_8037);
        } catch (Exception e) {
            ElvoBex.LOGGER.error("No se pudo deserializar el ItemStack: {}", snbt, e);
            return class_1799.field_8037;
        }
    }
}
