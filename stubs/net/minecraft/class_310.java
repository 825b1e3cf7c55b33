// Stand-in for Minecraft's MinecraftClient: the open screen, and the world and player it shares with the server.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1937 field_1687;
    public class_1657 field_1724;
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 480, 270);
        System.out.println("[screen] " + (screen == null ? "closed" : "opened " + screen.getClass().getSimpleName()
                + " \"" + screen.method_25440().getString() + "\""));
    }
}
