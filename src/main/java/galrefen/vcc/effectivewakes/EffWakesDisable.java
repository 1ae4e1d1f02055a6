/*
 * Offers a client-only static init method whose body is empty, so calling it has no effect.
 */
package galrefen.vcc.effectivewakes;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class EffWakesDisable {
    public static void init() {
    }
}
