package net.minecraft;

/** Stand-in for Minecraft's fluid state: still water or none. */
public record class_3610(boolean method_15771) {
    public class_3612 method_15772() { return method_15771 ? class_3612.field_15910 : null; }
}
