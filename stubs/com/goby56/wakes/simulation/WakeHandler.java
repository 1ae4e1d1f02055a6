package com.goby56.wakes.simulation;

import java.util.*;

import net.minecraft.class_310;

/** Stand-in for Wakes' wake handler. */
public class WakeHandler {
    private static final WakeHandler INSTANCE = new WakeHandler();
    public final List<WakeNode> nodes = new ArrayList<>();

    public static Optional<WakeHandler> getInstance() { return class_310.INSTANCE.field_1687 == null ? Optional.empty() : Optional.of(INSTANCE); }
    public void insert(WakeNode node) { nodes.add(node); }
}
