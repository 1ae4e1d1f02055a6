package com.imeetake.effectual;

import com.imeetake.effectual.effects.Bubbles.BubbleChestEffect;
import com.imeetake.effectual.effects.Bubbles.BubblePotsEffect;
import com.imeetake.effectual.effects.WaterDrip.WaterDripEffect;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_638;

/** Stand-in for Effectual: its settings, its own particles, and its effects, registered at client start. */
public class EffectualClient implements ClientModInitializer {
    public static Config CONFIG = new Config(true, true);
    public static final class_2394 BUBBLE = new class_2394("effectual:bubble"), DRIP = new class_2394("effectual:drip");

    public record Config(boolean bubbleChests, boolean bubblePots) {}

    @Override
    public void onInitializeClient() {
        BubbleChestEffect.register();
        BubblePotsEffect.register();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 != null) WaterDripEffect.spawnWaterDripParticles(client.field_1687, client.field_1724);
        });
    }

    /** Effectual's own bubble over a block that holds water. */
    public static void bubble(class_638 world, class_2338 pos) {
        if (world.method_8316(pos).method_15771()) world.method_8406(BUBBLE, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 0, 0.1, 0);
    }
}
