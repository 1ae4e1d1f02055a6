/*
 * Lets callers make a WakeNode from plain block coordinates and a flood level, without building
 * the class_2338 position themselves.
 */
package galrefen.vcc.effectivewakes;

import com.goby56.wakes.simulation.WakeNode;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class WakesHelper {
    /**
     * A wake node at the given block, with the given flood level.
     */
    public static WakeNode createNode(int x, int y, int z, int floodLevel) {
        return new WakeNode(new class_2338(x, y, z), floodLevel);
    }
}
