// Stand-in for the boss mod's Obliterator.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedBoss.TheObliterator;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.OriginClasses.IAnimatedMonster;
import net.minecraft.world.damagesource.DamageSource;

public class TheObliteratorEntity extends IAnimatedMonster {
    public int InvulnerabilityTime;
    public int ticksWithoutTarget;

    public boolean hurt(DamageSource source, float amount) {
        if (health <= 0 || InvulnerabilityTime > 0) {
            return false;
        }
        health -= amount;
        InvulnerabilityTime = 20;
        return true;
    }

    public void customServerAiStep() {
        if (--ticksWithoutTarget <= 0) {
            regainHealthWithoutTarget(25.0F, 5.0F);
        }
    }

    public void regainHealthWithoutTarget(float health, float speed) {
        this.health += health;
        ticksWithoutTarget = 40;
    }
}
