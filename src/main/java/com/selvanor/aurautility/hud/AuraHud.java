/*
 * Draws four HUD overlays each frame, each gated by an AuraConfig flag. They are a red screen tint
 * at low health, a total count beside the held item's name, the remaining air in seconds, and a
 * timed notice naming the item most recently repaired. The item total is recomputed only when the
 * selected slot changes, and is then shown for two seconds. The notice is fed by
 * ExperienceOrbMixin through updateMending, which stores the stack and a three-second deadline
 * that draw compares against the wall clock.
 */
package com.selvanor.aurautility.hud;

import com.selvanor.aurautility.config.AuraConfig;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class AuraHud {
    private static int lastSlot = -1;
    private static long countDisplayTimer = 0;
    private static int totalCount = 0;
    /**
     * Starts as the empty-stack constant rather than null, so the counter display check can call
     * method_7960 safely.
     */
    private static class_1799 currentObservedItem = class_1799.field_8037;

    // Set on the server thread
    private static volatile long mendingTimer = 0;
    /**
     * Stays null until the first updateMending call, and draw skips the notice while it is null.
     */
    private static volatile class_1799 lastRepairedItem = null;

    public static void updateMending(class_1799 stack) {
        lastRepairedItem = stack;
        mendingTimer = System.currentTimeMillis() + 3000;
    }

    public static void draw(class_332 context, class_310 client) {
        if (client.field_1724 == null || client.field_1690.field_1842) return;
        class_327 renderer = client.field_1772;
        int width = context.method_51421();
        int height = context.method_51443();

        // 1. RED DANGER BORDER (whole screen tint at low health)
        if (AuraConfig.dangerBordersEnabled && client.field_1724.method_6032() <= 6.0f) {
            // The ARGB value 0x33FF0000 is red at alpha 0x33, about 20%, so the world stays
            // visible underneath.
            context.method_25294(0, 0, width, height, 0x33FF0000);
        }

        // 2. ITEM COUNTER
        int currentSlot = client.field_1724.method_31548().field_7545;
        class_1799 heldItem = client.field_1724.method_31548().method_5438(currentSlot);

        // The inventory is scanned only on a slot change, so the total reflects the inventory at
        // the moment of switching.
        if (currentSlot != lastSlot) {
            // Switching to an empty slot keeps the previous item and deadline, but lastSlot is
            // still updated below.
            if (!heldItem.method_7960()) {
                totalCount = 0;
                for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
                    class_1799 stack = client.field_1724.method_31548().method_5438(i);
                    // Matching is by item type alone, so stacks of that item with differing data
                    // are summed together.
                    if (stack.method_31574(heldItem.method_7909())) totalCount += stack.method_7947();
                }
                currentObservedItem = heldItem;
                countDisplayTimer = System.currentTimeMillis() + 2000;
            }
            lastSlot = currentSlot;
        }

        if (AuraConfig.itemCounterEnabled && System.currentTimeMillis() < countDisplayTimer && !currentObservedItem.method_7960()) {
            String nameText = currentObservedItem.method_7964().getString();
            String countDisplay = " (" + totalCount + ")";
            int nameWidth = renderer.method_1727(nameText);
            // Places the count 4 pixels right of a name centred at mid-screen. For example, width
            // 854 and a 40-pixel name give x = 427 + 20 + 4 = 451.
            context.method_25303(renderer, countDisplay, width / 2 + nameWidth / 2 + 4, height - 52, AuraConfig.getCounterColor());
        }

        // 3. OXYGEN TIMER
        int air = client.field_1724.method_5669();
        if (AuraConfig.oxygenTimerEnabled && air < 300) { // 20 air = 1 second. Show when not at full bubbles.
            // Integer division truncates, so 299 air shows as 14s.
            String airText = (air / 20) + "s";
            context.method_25303(renderer, airText, width / 2 + 92, height - 37, AuraConfig.oxygenTimerColor);
        }

        // 4. MENDING NOTIFICATION
        if (AuraConfig.mendingEnabled && System.currentTimeMillis() < mendingTimer && lastRepairedItem != null) {
            String repairText = "🛠 Repairing: " + lastRepairedItem.method_7964().getString();
            int textW = renderer.method_1727(repairText);
            int mendingX = 5;
            int mendingY = 5;

            switch (AuraConfig.mendingPosition) {
                // Right-side placements subtract the text width plus a 5-pixel margin, and cases 2
                // and 3 place the text 70 pixels above the bottom edge.
                case 1: mendingX = width - textW - 5; break;
                case 2: mendingY = height - 70; break;
                case 3: mendingX = width - textW - 5; mendingY = height - 70; break;
            }
            context.method_25303(renderer, repairText, mendingX, mendingY, 0x55FF55);
        }
    }
}
