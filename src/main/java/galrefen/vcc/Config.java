package galrefen.vcc;

import eu.midnightdust.lib.config.MidnightConfig;

/**
 * The mod's settings, registered under "vcc". Each pairing is on by default.
 */
public class Config extends MidnightConfig {
    @Entry public static boolean EffectiveXEffectual = true;
    @Entry public static boolean useEffectiveBubbleChest = true;
    @Entry public static boolean useEffectiveBubblePot = true;
    @Entry public static boolean useEffectiveDroplet = true;
    @Entry public static boolean EffectiveXParticleRain = true;
    @Entry public static boolean dropletRipple = true;
}
