package net.minecraft;

/** Stand-in for Minecraft's boat: its position and velocity. */
public record class_1690(class_243 method_19538, class_243 method_18798) {}
