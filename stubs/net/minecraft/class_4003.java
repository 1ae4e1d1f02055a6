package net.minecraft;

/** Stand-in for Minecraft's particle. */
public abstract class class_4003 {
    protected double field_3874, field_3854, field_3871, field_3858, field_3838, field_3856, field_3852, field_3869, field_3850;
    protected int field_3866, field_3847 = 40;
    protected boolean field_3845;
    protected final class_638 field_3851;
    public boolean dead;

    protected class_4003(class_638 world, double x, double y, double z) {
        field_3851 = world;
        method_3069(x, y, z);
    }

    public void method_3085() { dead = true; }
    /**
     * Adds the offsets without Minecraft's collision checks.
     */
    public void method_3069(double dx, double dy, double dz) { field_3874 += dx; field_3854 += dy; field_3871 += dz; }
    public abstract void method_3070();
}
