package com.obrito.click2pick.mixin;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1542.class)
public abstract class MixinItemEntity {

    /**
     * Injects at HEAD of getRotation and always returns 0.0F,
     * so dropped items no longer rotate.
     */
    @Inject(method = "getRotation(FF)F", at = @At("HEAD"), cancellable = true)
    private static void click2pick$zeroRotation(float age, float hover, CallbackInfoReturnable<Float> cir) {
        // Setting a return value at HEAD cancels the call, so the original body never runs and age
        // and hover go unused.
        cir.setReturnValue(0.0F);
    }
}
