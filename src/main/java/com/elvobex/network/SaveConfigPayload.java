/*
 * Wraps the edited config JSON sent from a client back to the server, as a record with a single
 * string field identified as elvobex:save_config.
 */
package com.elvobex.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SaveConfigPayload(String json) implements class_8710 {
    public static final class_8710.class_9154<SaveConfigPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("elvobex", "save_config"));
    /**
     * The string codec caps the JSON at 4000000 characters, so a larger edit can't be sent back
     * for saving.
     */
    public static final class_9139<class_9129, SaveConfigPayload> STREAM_CODEC =
            class_9139.method_56434(class_9135.method_56364(4000000), SaveConfigPayload::json, SaveConfigPayload::new);

    public class_8710.class_9154<SaveConfigPayload> method_56479() {
        return TYPE;
    }
}
