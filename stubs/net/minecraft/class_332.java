// Stand-in for Minecraft's DrawContext: keeps each call instead of drawing, on a 400x240 window.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public static final int WIDTH = 400, HEIGHT = 240;
    // Each call in the order drawn, as the host prints it
    public final List<String> calls = new ArrayList<>();

    public int method_51421() { return WIDTH; }

    public int method_51443() { return HEIGHT; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        calls.add(String.format("text \"%s\" %d %d #%06X", text, x, y, color & 0xFFFFFF));
        return x + textRenderer.method_1727(text);
    }
}
