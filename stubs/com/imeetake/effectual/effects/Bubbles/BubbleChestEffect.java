package com.imeetake.effectual.effects.Bubbles;

import com.imeetake.effectual.EffectualClient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Effectual's chest effect: every tick, its own bubbles over open chests that hold water. */
public class BubbleChestEffect {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 != null && EffectualClient.CONFIG.bubbleChests()) {
                client.field_1687.blockEntities.forEach((pos, chest) -> {
                    if (chest.method_11274(0) > 0) EffectualClient.bubble(client.field_1687, pos);
                });
            }
        });
    }
}
