package org.ladysnake.effective.index;

import net.minecraft.class_2394;

/** Stand-in for Effective's particle types. */
public class EffectiveParticles {
    public static final class_2394 BUBBLE = new class_2394("effective:bubble"), GLOW_DROPLET = new class_2394("effective:glow_droplet");
}
