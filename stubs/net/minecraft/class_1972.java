package net.minecraft;

/** Stand-in for Minecraft's biome keys: the one that the mod checks. */
public class class_1972 {
    public static final Object field_9408 = new Object();
}
