package org.ladysnake.effective;

/** Stand-in for Effective's settings. */
public class EffectiveConfig { public static boolean glowingPlankton = true; }
