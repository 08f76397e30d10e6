// Stand-in for the boss mod's Cloud Golem.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedBoss.CloudGolem;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.OriginClasses.IAnimatedMonster;
import net.minecraft.world.damagesource.DamageSource;

public class Cloud_GolemEntity extends IAnimatedMonster {
    public int GolemInvulnerabilityTime;
    public int ticksWithoutTarget;

    public boolean hurt(DamageSource source, float amount) {
        if (health <= 0 || GolemInvulnerabilityTime > 0) {
            return false;
        }
        health -= amount;
        GolemInvulnerabilityTime = 20;
        return true;
    }

    public void tick() {
        if (--ticksWithoutTarget <= 0) {
            regainHealthWithoutTarget(25.0F, 5.0F);
        }
    }

    public void regainHealthWithoutTarget(float health, float speed) {
        this.health += health;
        ticksWithoutTarget = 60;
    }
}
