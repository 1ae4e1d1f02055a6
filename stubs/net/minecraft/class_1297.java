package net.minecraft;

/** Stand-in for Minecraft's entity: its position and velocity. */
public class class_1297 {
    public class_243 pos, velocity;

    public class_243 method_19538() { return pos; }
    public class_243 method_18798() { return velocity; }
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    public double method_23317() { return pos.x(); }
    public double method_23318() { return pos.y(); }
    public double method_23321() { return pos.z(); }
}
