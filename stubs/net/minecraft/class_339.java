// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    protected final class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void method_25348(double mouseX, double mouseY) {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.print(label(), x, y, width + "x" + height);
    }

    abstract String label();
}
