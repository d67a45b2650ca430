/*
 * Client-only mixin on ItemEntity.getSpin that sets the return value to 0 at the method's head
 * and, being cancellable, skips the original body, so dropped items are drawn without rotation
 * whatever their age or partial tick.
 */
package com.obrito.click2pick.mixin;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@OnlyIn(Dist.CLIENT)
@Mixin(ItemEntity.class)
public abstract class MixinDisableSpin {
    /**
     * Completely zero‑out item rotation by returning 0 from {@code getSpin}.
     */
    @Inject(method = "getSpin", at = @At("HEAD"), cancellable = true)
    private static void disableSpin(float ageInTicks, float partialTick, CallbackInfoReturnable<Float> cir)
    {
        cir.setReturnValue(0.0F);
    }
}
