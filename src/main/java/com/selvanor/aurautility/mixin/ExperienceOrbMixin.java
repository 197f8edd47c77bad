/*
 * Hooks the experience orb's method_35051 at its call to method_7974 on the captured item stack,
 * and hands that stack to AuraHud.updateMending so the HUD can name it and start its three-second
 * notice. The injection only reports the stack and does not alter the original method's result.
 */
package com.selvanor.aurautility.mixin;

import com.selvanor.aurautility.hud.AuraHud;

import java.util.Optional;

import net.minecraft.class_1303;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_1303.class)
public class ExperienceOrbMixin {
    // Fires right before the mended item's damage is changed
    @Inject(method = "method_35051", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7974(I)V"), locals = LocalCapture.CAPTURE_FAILSOFT)
    private void aura$onMendingRepair(class_3222 player, int amount, CallbackInfoReturnable<Integer> cir, Optional<?> optional, class_1799 itemStack) {
        // With CAPTURE_FAILSOFT, a local-variable mismatch skips this callback instead of
        // crashing, and the notice then never appears.
        AuraHud.updateMending(itemStack);
    }
}
