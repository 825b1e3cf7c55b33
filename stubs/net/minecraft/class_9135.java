// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public final class class_9135 {
    private class_9135() {}

    /** string: UTF-8 text of at most maxLength characters. */
    public static class_9139<class_9129, String> method_56364(int maxLength) {
        return new class_9139<>() {
            public String decode(class_9129 buf) { return check(buf.readString(), maxLength); }

            public void encode(class_9129 buf, String value) { buf.writeString(check(value, maxLength)); }
        };
    }

    private static String check(String value, int maxLength) {
        if (value.length() > maxLength) throw new IllegalArgumentException("String too long: " + value.length() + " > " + maxLength);
        return value;
    }
}
