/*
 * Patches the Obliterator boss like the cloud golem patch, with its own numbers. Each hurt call
 * zeroes InvulnerabilityTime first, and a hurt that returns true sets ticksWithoutTarget to 400.
 * Heal calls from customServerAiStep get fixed arguments, and the int 40 in the heal method
 * becomes 600.
 */
package com.melbeto.breaker.mixin;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedBoss.TheObliterator.TheObliteratorEntity;
import net.minecraft.world.damagesource.DamageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TheObliteratorEntity.class)
public class TheObliteratorEntityMixin {

    /**
     * Bound by name to the entity's own fields, unremapped, so writes here change the boss itself.
     */
    @Shadow(remap = false)
    public int InvulnerabilityTime;
    @Shadow(remap = false)
    public int ticksWithoutTarget;

    // Clears the invulnerability window before damage is applied
    @Inject(method = "hurt", at = @At(value = "HEAD"), remap = false)
    private void onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        this.InvulnerabilityTime = 0;
    }

    @Inject(method = "hurt", at = @At(value = "RETURN"))
    private void onHurtReturn(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Only a true result from hurt resets the counter; a false one leaves it as it was.
        if (cir.getReturnValue()) {
            this.ticksWithoutTarget = 400;
        }
    }

    // Ignores the original arguments and always uses fixed values
    @Redirect(method = "customServerAiStep", at = @At(value = "INVOKE", target = "Lnet/miauczel/legendary_monsters/entity/AnimatedMonster/IAnimatedBoss/TheObliterator/TheObliteratorEntity;regainHealthWithoutTarget(FF)V"))
    private void redirectRegainHealth(TheObliteratorEntity entity, float health, float speed) {
        // The call still goes through the real method, so the 40-to-600 swap below takes effect
        // inside it.
        entity.regainHealthWithoutTarget(10.0F, 15.0F);
    }

    @ModifyConstant(method = "regainHealthWithoutTarget", constant = @Constant(intValue = 40), remap = false)
    private int modifyHealCooldownTicks(int constant) {
        // Every int literal 40 in regainHealthWithoutTarget is matched, so each one grows
        // fifteenfold to 600.
        return 600;
    }

}
