package com.imeetake.effectual;

import com.imeetake.effectual.effects.Bubbles.*;
import com.imeetake.effectual.effects.WaterDrip.WaterDripEffect;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Effectual's client. */
public class EffectualClient implements ClientModInitializer {
    public static Config CONFIG = new Config(true, true);
    public static final String BUBBLE = "effectual:bubble", DRIP = "effectual:drip";

    public record Config(boolean bubbleChests, boolean bubblePots) {}

    @Override
    public void onInitializeClient() {
        BubbleChestEffect.register();
        BubblePotsEffect.register();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 != null) WaterDripEffect.spawnWaterDripParticles(client.field_1687, client.field_1724);
        });
    }
}
