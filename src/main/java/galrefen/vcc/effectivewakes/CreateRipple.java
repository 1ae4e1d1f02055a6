/*
 * Adds a boat splash to the wake simulation. When the given position holds the matching fluid, it
 * inserts the factory's splash nodes and then a centre node whose starting value grows with the
 * boat's speed.
 */
package galrefen.vcc.effectivewakes;

import com.goby56.wakes.simulation.WakeHandler;
import com.goby56.wakes.simulation.WakeNode;

import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1690;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3610;
import net.minecraft.class_3612;

@Environment(EnvType.CLIENT)
public class CreateRipple {
    public static void createWakeSplash(class_1937 world, class_243 pos, class_1690 boat) {
        class_2338 blockPos = class_2338.method_49638(pos);
        class_3610 fluidState = world.method_8316(blockPos);

        // Only the fluid equal to class_3612.field_15910 gets a splash; any other fluid leaves the
        // wake handler untouched.
        if (fluidState.method_15772() == class_3612.field_15910) {
            class_243 boatPos = boat.method_19538();

            // The int cast truncates toward zero, so a boat height of 62.9 yields 62.
            Set<WakeNode> nodes = WakeNode.Factory.splashNodes(boat, (int) boatPos.method_10214());

            // When getInstance returns an empty Optional, neither the splash nodes nor the centre
            // node are inserted.
            WakeHandler.getInstance().ifPresent(wakeHandler -> {
                for (WakeNode node : nodes) {
                    wakeHandler.insert(node);
                }

                WakeNode center = WakesHelper.createNode(blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), 3);
                var boatSpeed = (float) boat.method_18798().method_37267();
                // The speed value is scaled by 15 into slot [1][1], so a speed of 0.4 gives 6.0.
                center.simulationNode.initialValues[1][1] = boatSpeed * 15;
                wakeHandler.insert(center);
            });
        }
    }
}
