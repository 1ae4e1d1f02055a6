package net.minecraft;

/** Stand-in for Minecraft's vector. */
public record class_243(double x, double y, double z) {
    public double method_10214() { return y; }
    public double method_37267() { return Math.sqrt(x * x + z * z); }
}
