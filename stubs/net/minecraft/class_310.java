package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Minecraft's client and its tick. */
public class class_310 {
    public static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_1657 field_1724;
    public final List<class_4003> particles = new ArrayList<>();

    /**
     * Ticks particles only, unlike Minecraft's far larger client tick.
     */
    public void tick() {
        particles.forEach(class_4003::method_3070);
        particles.removeIf(particle -> particle.dead);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
