/*
 * Replaces Effectual's water drip particles with Effective's glow droplets around the player. This
 * happens when both mods are loaded, the Config and EffectiveConfig flags are on, and the world
 * and biome checks pass. Otherwise Effectual's own spawn method runs.
 */
package galrefen.vcc.mixin.client.effectiveeffectual;

import com.imeetake.effectual.effects.WaterDrip.WaterDripEffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1972;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.ladysnake.effective.EffectiveConfig;
import org.ladysnake.effective.index.EffectiveParticles;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import galrefen.vcc.Config;

@Environment(EnvType.CLIENT)
@Mixin(WaterDripEffect.class)
public class WaterDripEffectMixin {
    /**
     * Unique keeps this field private to the mixin, so it cannot clash with a field in
     * WaterDripEffect; one instance serves every call.
     */
    @Unique

    private static final class_5819 RANDOM = class_5819.method_43047();

    @Inject(method = "spawnWaterDripParticles", at = @At("HEAD"), cancellable = true)
    private static void redirectParticle(class_638 world, class_1657 player, CallbackInfo ci) {
        if (FabricLoader.getInstance().isModLoaded("effective") && FabricLoader.getInstance().isModLoaded("effectual") && Config.EffectiveXEffectual && Config.useEffectiveDroplet && EffectiveConfig.glowingPlankton
                && world.method_23886() && world.method_23753(player.method_24515()).method_40225(class_1972.field_9408)) {
            // A draw with bound 5 must return 0 before a droplet spawns, so most qualifying calls
            // spawn nothing.
            if (RANDOM.method_43048(5) == 0) {
                double offsetX = (RANDOM.method_43057() * 0.4 - 0.25); // -0.25 to 0.15
                double offsetY = (RANDOM.method_43057() * 0.8 + 1.0);  // 1.0 to 1.8
                double offsetZ = (RANDOM.method_43057() * 0.4 - 0.25); // -0.25 to 0.15

                // The droplet starts above the player by the offsets and gets a small downward
                // velocity of 0.02 on y.
                world.method_8406(
                        EffectiveParticles.GLOW_DROPLET,
                        player.method_23317() + offsetX,
                        player.method_23318() + offsetY,
                        player.method_23321() + offsetZ,
                        0.0, -0.02, 0.0
                );
            }
            // The cancel sits outside the random gate, so Effectual's drip is suppressed on every
            // qualifying call, including those that spawn no droplet.
            ci.cancel();
        }
    }
}
