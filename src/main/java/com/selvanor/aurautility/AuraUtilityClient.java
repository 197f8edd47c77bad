/*
 * Client entry point that registers one keybinding and opens the settings screen from it, and also
 * draws the HUD every frame. The key is registered once. It is then polled at the end of each
 * client tick, and every buffered press opens a new ConfigScreen. All HUD drawing is handed to
 * AuraHud.draw along with the current client instance.
 */
package com.selvanor.aurautility;

import com.selvanor.aurautility.gui.ConfigScreen;
import com.selvanor.aurautility.hud.AuraHud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class AuraUtilityClient implements ClientModInitializer {
    /**
     * Kept static so the tick listener registered below can poll the same binding that was
     * returned at registration.
     */
    private static class_304 configKey;

    @Override
    public void onInitializeClient() {
        // Register the keybind (Default: K)
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.aurautility.config", class_3675.class_307.field_1668, 75, "category.aurautility.main"));

        // Tick event to open the config screen
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop re-polls until it returns false, so it drains every press buffered since
            // the last tick.
            while (configKey.method_1436()) {
                client.method_1507(new ConfigScreen());
            }
        });

        // Register the HUD
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            AuraHud.draw(drawContext, class_310.method_1551());
        });
    }
}
