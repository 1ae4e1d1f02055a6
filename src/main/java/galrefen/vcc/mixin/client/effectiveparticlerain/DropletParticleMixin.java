/*
 * Takes over Effective's droplet particle tick when Effective and Particle Rain are loaded and
 * EffectiveXParticleRain and dropletRipple are set. The replacement removes the particle once
 * field_3866 reaches field_3847, or after block checks. When the block at the y offset matches
 * field_10382, it scans down for still water, spawns a Particle Rain ripple there, and then
 * removes itself. Finally, two fields are scaled by 0.99 and field_3869 is lowered by 0.05, and
 * all three are passed to method_3069.
 */
package galrefen.vcc.mixin.client.effectiveparticlerain;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_4003;
import net.minecraft.class_638;

import org.ladysnake.effective.particle.DropletParticle;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pigcart.particlerain.ParticleRain;

import galrefen.vcc.Config;

@Environment(EnvType.CLIENT)
@Mixin(DropletParticle.class)
public abstract class DropletParticleMixin extends class_4003 {
    /**
     * The constructor only satisfies the superclass; a mixin class is never instantiated directly.
     */
    protected DropletParticleMixin(class_638 clientWorld, double x, double y, double z) {
        super(clientWorld, x, y, z);
    }

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void replaceRipple(CallbackInfo ci) {
        if (FabricLoader.getInstance().isModLoaded("effective") && FabricLoader.getInstance().isModLoaded("particlerain") && Config.EffectiveXParticleRain && Config.dropletRipple) {
            this.field_3858 = this.field_3874;
            this.field_3838 = this.field_3854;
            this.field_3856 = this.field_3871;
            // The post-increment compares the old value: with field_3866 and field_3847 both at 40
            // the check passes and field_3866 becomes 41.
            if (this.field_3866++ >= this.field_3847) {
                this.method_3085();
            }

            // && binds tighter than ||, so this reads as field_3845, or field_3866 above 5
            // together with the block at the y offset matching field_10382; field_3869 serves as
            // that y offset.
            if (this.field_3845 || this.field_3866 > 5 && this.field_3851.method_8320(class_2338.method_49637(this.field_3874, this.field_3854 + this.field_3869, this.field_3871)).method_26204() == class_2246.field_10382) {
                this.method_3085();
            }

            if (this.field_3851.method_8320(class_2338.method_49637(this.field_3874, this.field_3854 + this.field_3869, this.field_3871)).method_26204() == class_2246.field_10382 && this.field_3851.method_8320(class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871)).method_26215()) {
                // search downwards for the still water surface to place the ripple on
                for (int i = 0; i > -10; i--) {
                    // i runs from 0 to -9, ten rows: with y rounding to 64, rows 64 down to 55 are
                    // tried, and a hit at i = -2 spawns the ripple at 62.9.
                    class_2338 pos = class_2338.method_49637(this.field_3874, Math.round(this.field_3854) + i, this.field_3871);
                    if (this.field_3851.method_8320(pos).method_26204() == class_2246.field_10382 && this.field_3851.method_8320(class_2338.method_49637(this.field_3874, Math.round(this.field_3854) + i, this.field_3871)).method_26227().method_15771() && this.field_3851.method_8320(class_2338.method_49637(this.field_3874, Math.round(this.field_3854) + i + 1, this.field_3871)).method_26215()) {
                        this.field_3851.method_8406(ParticleRain.RIPPLE, this.field_3874, Math.round(this.field_3854) + i + 0.9F, this.field_3871, 0, 0, 0);
                        break;
                    }
                }
                // Removal happens whether or not the scan found water, and because method_3085
                // does not return, the update below still runs on this tick.
                this.method_3085();
            }

            this.field_3852 *= 0.99f;
            this.field_3869 -= 0.05f;
            this.field_3850 *= 0.99f;
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            // Cancelling skips DropletParticle's own tick, so it never runs together with this
            // replacement.
            ci.cancel();
        }
    }
}
