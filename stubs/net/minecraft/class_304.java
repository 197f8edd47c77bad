// Stand-in for Minecraft's KeyBinding: presses are queued, then consumed one at a time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    // The game's key list: only bindings in it receive presses
    public static final List<class_304> ALL = new ArrayList<>();

    public final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.code = code; }

    public void press() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
