/*
 * Holds the HUD settings as mutable static fields. AuraHud reads them every frame and ConfigScreen
 * buttons change them in place. Nothing here saves them between sessions.
 */
package com.selvanor.aurautility.config;

public class AuraConfig {
    public static boolean mendingEnabled = true;
    public static boolean itemCounterEnabled = true;
    public static boolean oxygenTimerEnabled = true;
    public static boolean dangerBordersEnabled = true;

    public static int oxygenTimerColor = 0x55FFFF;
    /**
     * Index into both COLORS and COLOR_NAMES, so the two arrays must stay the same length.
     * getCounterColor throws if the index leaves 0..3.
     */
    public static int colorIndex = 0;

    public static final int[] COLORS = {0xFFFFFF, 0xFFAA00, 0x55FFFF, 0xFF5555};
    public static final String[] COLOR_NAMES = {"White", "Gold", "Aqua", "Red"};

    public static int getCounterColor() {
        return COLORS[colorIndex];
    }

    /**
     * Index into POS_NAMES. AuraHud treats 0, and any value its switch lacks, as top left.
     */
    public static int mendingPosition = 0;
    public static final String[] POS_NAMES = {"Top Left", "Top Right", "Bottom Left", "Bottom Right"};
}
