package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's world: what is put in it, and the particles added. */
public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public boolean night;
    public class_1972 biome;

    public record Particle(String type, class_243 pos, class_243 velocity) {}

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680(class_2246.field_10124, false)); }
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * Returns the night field as set, where Minecraft computes night from the sky's darkness.
     */
    public boolean method_23886() { return night; }
    /** One biome: its own biome entry. */
    public class_1937 method_23753(class_2338 pos) { return this; }
    public boolean method_40225(class_1972 key) { return biome == key; }
    public void method_8406(String type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(type, new class_243(x, y, z), new class_243(dx, dy, dz))); }
}
