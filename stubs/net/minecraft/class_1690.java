package net.minecraft;

/** Stand-in for Minecraft's boat. */
public class class_1690 extends class_1297 {
}
