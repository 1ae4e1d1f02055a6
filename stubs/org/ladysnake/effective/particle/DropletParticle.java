package org.ladysnake.effective.particle;

import net.minecraft.class_2338;
import net.minecraft.class_4003;
import net.minecraft.class_638;

/** Stand-in for Effective's droplet: it falls, and dies in water or of age. */
public class DropletParticle extends class_4003 {
    public DropletParticle(class_638 world, double x, double y, double z) { super(world, x, y, z); }

    @Override
    public void method_3070() {
        method_3069(0, field_3869 -= 0.05, 0);
        if (field_3866++ >= field_3847 || field_3851.method_8316(class_2338.method_49637(field_3874, field_3854, field_3871)).method_15771()) method_3085();
    }
}
