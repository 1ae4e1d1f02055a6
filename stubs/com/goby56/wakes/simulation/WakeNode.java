package com.goby56.wakes.simulation;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_2338;

/** Stand-in for Wakes' wake node: a block position, a flood level, and the values its simulation starts from. */
public class WakeNode {
    public final class_2338 pos;
    public final int floodLevel;
    public final SimulationNode simulationNode = new SimulationNode();

    public WakeNode(class_2338 pos, int floodLevel) {
        this.pos = pos;
        this.floodLevel = floodLevel;
    }

    public static class SimulationNode {
        public final float[][] initialValues = new float[3][3];
    }

    public static class Factory {
        /** A node for each of the 3x3 blocks around the entity, at height y. */
        public static Set<WakeNode> splashNodes(class_1297 entity, int y) {
            Set<WakeNode> nodes = new HashSet<>();
            class_2338 at = entity.method_24515();
            class_2338.method_10097(new class_2338(at.method_10263() - 1, y, at.method_10260() - 1), new class_2338(at.method_10263() + 1, y, at.method_10260() + 1)).forEach(pos -> nodes.add(new WakeNode(pos, 3)));
            return nodes;
        }
    }
}
