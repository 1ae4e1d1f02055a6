package com.imeetake.effectual.effects.WaterDrip;

import com.imeetake.effectual.EffectualClient;

import net.minecraft.class_1657;
import net.minecraft.class_638;

/** Stand-in for Effectual's drip effect. */
public class WaterDripEffect {
    public static void spawnWaterDripParticles(class_638 world, class_1657 player) { world.method_8406(EffectualClient.DRIP, player.method_23317(), player.method_23318() + 1.5, player.method_23321(), 0, -0.02, 0); }
}
