package pigcart.particlerain;

import net.minecraft.class_2394;

/** Stand-in for Particle Rain's particle types. */
public class ParticleRain {
    public static final class_2394 RIPPLE = new class_2394("particlerain:ripple");
}
