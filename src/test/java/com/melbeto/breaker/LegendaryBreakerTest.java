package com.melbeto.breaker;

import static org.junit.jupiter.api.Assertions.*;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedBoss.CloudGolem.Cloud_GolemEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedBoss.TheObliterator.TheObliteratorEntity;
import net.minecraft.world.damagesource.DamageSource;
import org.junit.jupiter.api.Test;

class LegendaryBreakerTest {
    private final DamageSource source = new DamageSource();

    @Test
    void cloudGolemTakesEveryHitAndHealsSlowly() {
        Cloud_GolemEntity golem = new Cloud_GolemEntity();
        assertTrue(golem.hurt(source, 40));
        assertTrue(golem.hurt(source, 40));
        assertEquals(600, golem.ticksWithoutTarget);
        golem.ticksWithoutTarget = 1;
        golem.tick();
        assertEquals(30, golem.health);
        assertEquals(600, golem.ticksWithoutTarget);
        golem.health = 0;
        golem.ticksWithoutTarget = 1;
        assertFalse(golem.hurt(source, 40));
        assertEquals(1, golem.ticksWithoutTarget);
    }

    @Test
    void obliteratorTakesEveryHitAndHealsSlowly() {
        TheObliteratorEntity obliterator = new TheObliteratorEntity();
        assertTrue(obliterator.hurt(source, 40));
        assertTrue(obliterator.hurt(source, 40));
        assertEquals(400, obliterator.ticksWithoutTarget);
        obliterator.ticksWithoutTarget = 1;
        obliterator.customServerAiStep();
        assertEquals(30, obliterator.health);
        assertEquals(600, obliterator.ticksWithoutTarget);
        obliterator.health = 0;
        obliterator.ticksWithoutTarget = 1;
        assertFalse(obliterator.hurt(source, 40));
        assertEquals(1, obliterator.ticksWithoutTarget);
    }

    @Test
    void noTargetIsCheesing() {
        Cloud_GolemEntity golem = new Cloud_GolemEntity();
        golem.targetHeight = 100;
        assertFalse(golem.isTargetCheesing(0, 3));
    }
}
