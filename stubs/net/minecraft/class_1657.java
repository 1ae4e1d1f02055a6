package net.minecraft;

/** Stand-in for Minecraft's player. */
public class class_1657 extends class_1297 {
}
