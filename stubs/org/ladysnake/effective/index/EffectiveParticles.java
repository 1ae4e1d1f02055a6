package org.ladysnake.effective.index;

/** Stand-in for Effective's particle types, by id. */
public class EffectiveParticles { public static final String BUBBLE = "effective:bubble", GLOW_DROPLET = "effective:glow_droplet"; }
