// Stand-in for the boss mod's base monster.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.OriginClasses;

public abstract class IAnimatedMonster {
    public float health = 100;
    public float targetHeight;

    public boolean isTargetCheesing(float minHeight, float maxHeight) {
        return targetHeight < minHeight || targetHeight > maxHeight;
    }
}
