package com.goby56.wakes.simulation;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.*;

/** Stand-in for Wakes' wake node. */
public class WakeNode {
    public final class_2338 pos;
    public final int floodLevel;
    public final SimulationNode simulationNode = new SimulationNode();

    public WakeNode(class_2338 pos, int floodLevel) {
        this.pos = pos;
        this.floodLevel = floodLevel;
    }

    public static class SimulationNode { public final float[][] initialValues = new float[3][3]; }

    public static class Factory {
        public static Set<WakeNode> splashNodes(class_1690 boat, int y) {
            class_2338 at = class_2338.method_49638(boat.method_19538()), centre = new class_2338(at.method_10263(), y, at.method_10260());
            return class_2338.method_10097(centre.method_10069(-1, 0, -1), centre.method_10069(1, 0, 1)).stream().map(pos -> new WakeNode(pos, 3)).collect(Collectors.toSet());
        }
    }
}
