/*
 * Registers the mod with Forge under the identifier held in ID.
 */
package com.melbeto.breaker;

import net.minecraftforge.fml.common.Mod;

@Mod(LegendaryBreakerMod.ID)
public class LegendaryBreakerMod {
    public static final String ID = "legendary_breaker";

    public LegendaryBreakerMod() {

    }
}
