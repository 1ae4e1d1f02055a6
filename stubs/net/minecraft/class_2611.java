package net.minecraft;

/** Stand-in for Minecraft's ender chest block entity. */
public class class_2611 extends class_2586 {}
