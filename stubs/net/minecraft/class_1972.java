package net.minecraft;

/** Stand-in for Minecraft's biome keys. */
public enum class_1972 { field_9408 }
