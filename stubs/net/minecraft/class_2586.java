package net.minecraft;

/** Stand-in for Minecraft's block entity; it holds how far a chest's lid is open. */
public class class_2586 {
    public float lid;

    public float method_11274(float tickDelta) { return lid; }
}
