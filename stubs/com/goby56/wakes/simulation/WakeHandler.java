package com.goby56.wakes.simulation;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_310;

/** Stand-in for Wakes' handler: the wake nodes inserted while a world is loaded. */
public class WakeHandler {
    private static final WakeHandler INSTANCE = new WakeHandler();
    public final List<WakeNode> nodes = new ArrayList<>();

    /** Present while the client has a world loaded. */
    public static Optional<WakeHandler> getInstance() {
        return Optional.ofNullable(class_310.INSTANCE.field_1687 == null ? null : INSTANCE);
    }

    public void insert(WakeNode node) {
        nodes.add(node);
    }
}
