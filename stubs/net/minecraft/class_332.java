// Stand-in for Minecraft's DrawContext: prints what is drawn, one line each (plain fills are left out).
package net.minecraft;

public class class_332 {
    void print(String what, int x, int y, String extra) {
        System.out.println("  " + what + " at " + x + "," + y + (extra.isEmpty() ? "" : " " + extra));
    }

    private static String shown(class_2561 text) {
        class_5251 color = text.method_10866().color();
        return "\"" + text.getString() + "\"" + (color == null ? "" : " " + color);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) { print(shown(text), centerX, y, "(centred)"); }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) { print(shown(text), x, y, ""); }

    public void method_25303(class_327 renderer, String text, int x, int y, int color) { print("\"" + text + "\"", x, y, ""); }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) { print("\"" + text + "\"", centerX, y, "(centred)"); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {}

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) print("item " + stack, x, y, "");
    }

    public void method_51446(class_327 renderer, class_1799 stack, int x, int y) {
        print("tooltip", x, y, "");
        for (class_2561 line : stack.method_7950(class_1792.class_9635.field_51353, class_310.method_1551().field_1724, class_1836.field_41070)) {
            System.out.println("    " + shown(line));
        }
    }
}
