package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's world: what the example or a test puts in it, and the particles added. */
public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public boolean night;
    public class_1972 biome;

    public record Particle(String type, class_243 pos, class_243 velocity) {}

    public record BiomeEntry(class_1972 key) {
        public boolean method_40225(class_1972 other) { return key == other; }
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_23886() { return night; }
    public BiomeEntry method_23753(class_2338 pos) { return new BiomeEntry(biome); }
    public void method_8406(String type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles.add(new Particle(type, new class_243(x, y, z), new class_243(velocityX, velocityY, velocityZ))); }
}
