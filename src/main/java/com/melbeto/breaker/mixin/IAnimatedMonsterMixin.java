/*
 * Forces isTargetCheesing to report false for every monster built on IAnimatedMonster, whatever
 * height bounds are passed.
 */
package com.melbeto.breaker.mixin;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.OriginClasses.IAnimatedMonster;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = IAnimatedMonster.class)
public class IAnimatedMonsterMixin {

    // Never treats the target as cheesing
    @Inject(method = "isTargetCheesing", at = @At("HEAD"), cancellable = true, remap = false)
    private void onIsTargetCheesing(float minHeight, float maxHeight, CallbackInfoReturnable<Boolean> cir) {
        // Setting a value on the cancellable callback returns at the head, so the original check
        // never runs.
        cir.setReturnValue(false);
    }
}
