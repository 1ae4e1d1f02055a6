/*
 * Registers the Config class with MidnightConfig under the "vcc" id when the mod initializes, and
 * holds a shared logger.
 */
package galrefen.vcc;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class VCC implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("vcc");

    @Override
    public void onInitialize() {
        // ModMenuInit opens its config screen with this same "vcc" id, so the two strings must
        // stay equal.
        MidnightConfig.init("vcc", Config.class);
    }
}
