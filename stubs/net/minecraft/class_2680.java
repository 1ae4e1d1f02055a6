package net.minecraft;

/** Stand-in for Minecraft's block state: a block, waterlogged or not. */
public record class_2680(class_2246 method_26204, boolean waterlogged) {
    public boolean method_27852(class_2246 block) { return method_26204 == block; }
    public boolean method_26215() { return method_26204 == class_2246.field_10124; }
    public class_3610 method_26227() { return new class_3610(waterlogged || method_26204 == class_2246.field_10382); }
}
