package net.minecraft;

/** Stand-in for Minecraft's block entity, with a chest's lid. */
public class class_2586 {
    public float lid;

    /**
     * Ignores delta, where Minecraft's chest interpolates its lid by it.
     */
    public float method_11274(float delta) { return lid; }
}
