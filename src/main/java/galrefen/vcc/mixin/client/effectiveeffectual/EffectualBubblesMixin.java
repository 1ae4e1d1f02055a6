/*
 * Replaces the registration of Effectual's chest bubble effect with one that spawns Effective's
 * bubble particles above open chests near the player. This happens only when both mods are loaded
 * and the EffectiveXEffectual and useEffectiveBubbleChest flags are on. In that case a tick
 * listener is registered and the original body is cancelled. Otherwise Effectual's register runs
 * unchanged.
 */
package galrefen.vcc.mixin.client.effectiveeffectual;

import com.imeetake.effectual.EffectualClient;
import com.imeetake.effectual.effects.Bubbles.BubbleChestEffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2611;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.ladysnake.effective.index.EffectiveParticles;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import galrefen.vcc.Config;

@Environment(EnvType.CLIENT)
@Mixin(BubbleChestEffect.class)
public class EffectualBubblesMixin {
    @Inject(method = "register", at = @At("HEAD"), cancellable = true, remap = false)
    private static void overrideRegister(CallbackInfo ci) {
        // One random source is created per register call and captured by the listener, so every
        // tick of that listener shares it.
        class_5819 random = class_5819.method_43047();

        // The mod and Config flags are read only here, at registration; later changes do not add
        // or remove a listener already registered, while bubbleChests is rechecked on every tick.
        if (FabricLoader.getInstance().isModLoaded("effective") && FabricLoader.getInstance().isModLoaded("effectual") && Config.EffectiveXEffectual && Config.useEffectiveBubbleChest) {
            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                if (EffectualClient.CONFIG.bubbleChests() && client.field_1687 != null) {
                    class_638 world = client.field_1687;
                    assert client.field_1724 != null;
                    class_2338 playerPos = client.field_1724.method_24515();

                    int radius = 5;

                    // Scans a box whose corners are offset by -radius and +radius on every axis
                    // from the player's block position, so raising radius grows the per-tick work
                    // cubically.
                    for (class_2338 pos : class_2338.method_10097(playerPos.method_10069(-radius, -radius, -radius), playerPos.method_10069(radius, radius, radius))) {
                        if (world.method_8320(pos).method_27852(class_2246.field_10034) || world.method_8320(pos).method_27852(class_2246.field_10443)) {
                            class_2586 blockEntity = world.method_8321(pos);
                            boolean isOpen = false;

                            if (blockEntity instanceof class_2595 chestEntity) {
                                // A chest counts as open when method_11274(0.0F) is above zero;
                                // any other block entity leaves isOpen false.
                                isOpen = chestEntity.method_11274(0.0F) > 0.0F;
                            } else if (blockEntity instanceof class_2611 enderChestEntity) {
                                isOpen = enderChestEntity.method_11274(0.0F) > 0.0F;
                            }

                            // Emission also needs the fluid check at the chest's position to pass,
                            // and a draw with bound 10 to return 0, which thins the bubbles so
                            // that an open chest does not emit on every tick.
                            if (isOpen && world.method_8316(pos).method_15771() && random.method_43048(10) == 0) {
                                world.method_8406(EffectiveParticles.BUBBLE, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 0.0, 0.1, 0);
                            }
                        }
                    }
                }
                }
            );

            // Cancelling at HEAD stops Effectual's own register body, so its chest bubbles are not
            // registered alongside these.
            ci.cancel();
        }
    }
}
