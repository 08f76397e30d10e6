/*
 * Changes the cloud golem boss. Each hurt call zeroes its invulnerability counter before the
 * original body runs, and a hit that hurt reports as successful then sets ticksWithoutTarget to
 * 600. In the tick loop, healing without a target gets fixed arguments, and the int 60 inside that
 * heal method becomes 600.
 */
package com.melbeto.breaker.mixin;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedBoss.CloudGolem.Cloud_GolemEntity;
import net.minecraft.world.damagesource.DamageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Cloud_GolemEntity.class)
public class Cloud_GolemEntityMixin {

    /**
     * Bound by name to the entity's own fields, unremapped, so writes here change the golem
     * itself.
     */
    @Shadow(remap = false)
    public int GolemInvulnerabilityTime;
    @Shadow(remap = false)
    public int ticksWithoutTarget;

    // Clears the invulnerability window before damage is applied
    @Inject(method = "hurt", at = @At(value = "HEAD"), remap = false)
    private void onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        this.GolemInvulnerabilityTime = 0;
    }

    @Inject(method = "hurt", at = @At(value = "RETURN"))
    private void onHurtReturn(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // A false result from hurt leaves ticksWithoutTarget unchanged.
        if (cir.getReturnValue()) {
            this.ticksWithoutTarget = 600;
        }
    }

    // Ignores the original arguments and always uses fixed values
    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/miauczel/legendary_monsters/entity/AnimatedMonster/IAnimatedBoss/CloudGolem/Cloud_GolemEntity;regainHealthWithoutTarget(FF)V"))
    private void redirectRegainHealth(Cloud_GolemEntity entity, float health, float speed) {
        // Calls the real method on the same entity, so the constant swap below still applies
        // inside it.
        entity.regainHealthWithoutTarget(10.0F, 15.0F);
    }

    /**
     * Matches every int literal 60 in regainHealthWithoutTarget, not only the first one.
     */
    @ModifyConstant(method = "regainHealthWithoutTarget", constant = @Constant(intValue = 60), remap = false)
    private int modifyHealCooldownTicks(int constant) {
        return 600; 
    }

}
