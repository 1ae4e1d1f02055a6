package net.minecraft;

/** Stand-in for Minecraft's particle type. */
public record class_2394(String id) {
}
