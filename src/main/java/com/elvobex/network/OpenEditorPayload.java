/*
 * Wraps the config JSON sent to a client to open the editor, as a record with a single string
 * field identified as elvobex:open_editor.
 */
package com.elvobex.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record OpenEditorPayload(String json) implements class_8710 {
    public static final class_8710.class_9154<OpenEditorPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("elvobex", "open_editor"));
    /**
     * The string codec caps the JSON at 4000000 characters, so a larger config can't be sent to
     * the editor.
     */
    public static final class_9139<class_9129, OpenEditorPayload> STREAM_CODEC =
            class_9139.method_56434(class_9135.method_56364(4000000), OpenEditorPayload::json, OpenEditorPayload::new);

    public class_8710.class_9154<OpenEditorPayload> method_56479() {
        return TYPE;
    }
}
