package net.minecraft;

/** Stand-in for Minecraft's player. */
public record class_1657(class_243 pos) {
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    public double method_23317() { return pos.x(); }
    public double method_23318() { return pos.y(); }
    public double method_23321() { return pos.z(); }
}
