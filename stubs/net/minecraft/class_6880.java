package net.minecraft;

/** Stand-in for Minecraft's registry entry, here a biome known by its key. */
public record class_6880(Object key) {
    public boolean method_40225(Object other) { return key == other; }
}
