package net.minecraft;

/** Stand-in for Minecraft's blocks, each block one instance. */
public class class_2246 {
    public static final class_2246 field_10124 = new class_2246(), field_10034 = new class_2246(), field_10443 = new class_2246(), field_42752 = new class_2246(), field_10382 = new class_2246();
}
