/*
 * Six client-side switches, all on by default; the MidnightConfig base finds them by reflection
 * through @Entry, so each must stay a public static boolean.
 */
package galrefen.vcc;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Config extends MidnightConfig {
    @Entry public static boolean EffectiveXEffectual = true;
    @Entry public static boolean useEffectiveBubbleChest = true;
    @Entry public static boolean useEffectiveBubblePot = true;
    @Entry public static boolean useEffectiveDroplet = true;
    @Entry public static boolean EffectiveXParticleRain = true;
    @Entry public static boolean dropletRipple = true;
}
