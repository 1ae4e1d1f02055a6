package pigcart.particlerain;

/** Stand-in for Particle Rain's particle types, by id. */
public class ParticleRain { public static final String RIPPLE = "particlerain:ripple"; }
