/*
 * Swaps Effectual's pot bubble registration for a tick listener. The listener emits Effective
 * bubble particles above matching blocks near the player. This happens when both mods are loaded
 * and EffectiveXEffectual and useEffectiveBubblePot are set; otherwise Effectual's register runs
 * as usual.
 */
package galrefen.vcc.mixin.client.effectiveeffectual;

import com.imeetake.effectual.EffectualClient;
import com.imeetake.effectual.effects.Bubbles.BubblePotsEffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.ladysnake.effective.index.EffectiveParticles;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import galrefen.vcc.Config;

@Environment(EnvType.CLIENT)
@Mixin(BubblePotsEffect.class)
public class PotBubblesMixin {
    @Inject(method = "register", at = @At("HEAD"), cancellable = true, remap = false)
    private static void overrideRegister(CallbackInfo ci) {
        // The random source is made once per register call and shared by every later tick of the
        // listener.
        class_5819 random = class_5819.method_43047();

        // These flags are evaluated once, at registration, whereas bubblePots from Effectual's
        // config is checked on every tick.
        if (FabricLoader.getInstance().isModLoaded("effective") && FabricLoader.getInstance().isModLoaded("effectual") && Config.EffectiveXEffectual && Config.useEffectiveBubblePot) {
            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                        if (EffectualClient.CONFIG.bubblePots() && client.field_1687 != null) {
                            class_638 world = client.field_1687;
                            assert client.field_1724 != null;
                            class_2338 playerPos = client.field_1724.method_24515();

                            int radius = 5;

                            // Like the chest variant, this scans a box with corners offset by
                            // minus and plus radius on each axis around the player's block
                            // position.
                            for (class_2338 pos : class_2338.method_10097(playerPos.method_10069(-radius, -radius, -radius), playerPos.method_10069(radius, radius, radius))) {
                                if (world.method_8320(pos).method_27852(class_2246.field_42752)) {
                                    world.method_8321(pos);
                                    // The random bound is 15 here versus 10 for chests, so pots
                                    // emit less often; a hit spawns the bubble offset by 0.5 on x
                                    // and z and by 1.3 on y from the block's coordinates.
                                    if (world.method_8316(pos).method_15771() && random.method_43048(15) == 0) {
                                        world.method_8406(EffectiveParticles.BUBBLE, pos.method_10263() + 0.5, pos.method_10264() + 1.3, pos.method_10260() + 0.5, 0.0, 0.1, 0);
                                    }
                                }
                            }
                        }
                    }
            );

            // Without this cancel, Effectual's original pot effect would be registered as well.
            ci.cancel();
        }
    }
}
