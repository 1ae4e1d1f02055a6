package net.minecraft;

/** Stand-in for Minecraft's fluids: water. */
public class class_3612 {
    public static final Object field_15910 = new Object();
}
