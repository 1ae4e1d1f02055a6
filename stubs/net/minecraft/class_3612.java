package net.minecraft;

/** Stand-in for Minecraft's fluids: water. */
public enum class_3612 { field_15910 }
