// Stand-in for Minecraft's MinecraftClient, with the player in a world from the start.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724 = new class_746();
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    // The open screen, or null
    public class_437 currentScreen;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.method_25423(this, class_332.WIDTH, class_332.HEIGHT);
    }
}
