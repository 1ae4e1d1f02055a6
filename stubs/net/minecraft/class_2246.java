package net.minecraft;

/** Stand-in for Minecraft's blocks, each block one constant. */
public enum class_2246 { field_10124, field_10034, field_10443, field_42752, field_10382 }
