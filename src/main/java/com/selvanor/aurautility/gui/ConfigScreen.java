/*
 * Builds a settings screen of 200×20 buttons stacked vertically and centred horizontally. Each
 * button toggles or cycles one AuraConfig field and then relabels itself from the new value.
 * Labels are read from AuraConfig each time the screen initialises, so reopening the screen shows
 * the current settings. The last button closes the screen.
 */
package com.selvanor.aurautility.gui;

import com.selvanor.aurautility.config.AuraConfig;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    public ConfigScreen() { super(class_2561.method_43470("AuraUtility Settings")); }

    @Override
    protected void method_25426() {
        // Half the screen width minus half the button width centres each button. For example, a
        // width of 854 gives x = 427 − 100 = 327.
        int btnX = this.field_22789 / 2 - 100;
        int yStart = 40;

        // Each toggle flips its flag first and then rebuilds the label from the flipped value, so
        // the text matches the stored state after every click.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Mending Notif: " + (AuraConfig.mendingEnabled ? "ON" : "OFF")), (button) -> {
            AuraConfig.mendingEnabled = !AuraConfig.mendingEnabled;
            button.method_25355(class_2561.method_43470("Mending Notif: " + (AuraConfig.mendingEnabled ? "ON" : "OFF")));
        }).method_46434(btnX, yStart, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Oxygen Timer: " + (AuraConfig.oxygenTimerEnabled ? "ON" : "OFF")), (button) -> {
            AuraConfig.oxygenTimerEnabled = !AuraConfig.oxygenTimerEnabled;
            button.method_25355(class_2561.method_43470("Oxygen Timer: " + (AuraConfig.oxygenTimerEnabled ? "ON" : "OFF")));
        }).method_46434(btnX, yStart + 25, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Danger Border: " + (AuraConfig.dangerBordersEnabled ? "ON" : "OFF")), (button) -> {
            AuraConfig.dangerBordersEnabled = !AuraConfig.dangerBordersEnabled;
            button.method_25355(class_2561.method_43470("Danger Border: " + (AuraConfig.dangerBordersEnabled ? "ON" : "OFF")));
        }).method_46434(btnX, yStart + 50, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Mending Pos: " + AuraConfig.POS_NAMES[AuraConfig.mendingPosition]), (button) -> {
            // Modulo wraps the cycle. Position 3 plus one gives 4 % 4 = 0, which is back to Top
            // Left.
            AuraConfig.mendingPosition = (AuraConfig.mendingPosition + 1) % AuraConfig.POS_NAMES.length;
            button.method_25355(class_2561.method_43470("Mending Pos: " + AuraConfig.POS_NAMES[AuraConfig.mendingPosition]));
        }).method_46434(btnX, yStart + 75, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("HUD Color: " + AuraConfig.COLOR_NAMES[AuraConfig.colorIndex]), (button) -> {
            // Cycles using COLORS.length but labels from COLOR_NAMES, so both arrays need equal
            // length or the label lookup throws.
            AuraConfig.colorIndex = (AuraConfig.colorIndex + 1) % AuraConfig.COLORS.length;
            button.method_25355(class_2561.method_43470("HUD Color: " + AuraConfig.COLOR_NAMES[AuraConfig.colorIndex]));
        }).method_46434(btnX, yStart + 100, 200, 20).method_46431());

        // Sits 35 pixels below the previous button instead of 25, which leaves a wider gap before
        // Done.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), (button) -> {
            this.method_25419();
        }).method_46434(btnX, yStart + 135, 200, 20).method_46431());
    }
}
