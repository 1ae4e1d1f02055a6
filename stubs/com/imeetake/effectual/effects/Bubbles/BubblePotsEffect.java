package com.imeetake.effectual.effects.Bubbles;

import com.imeetake.effectual.EffectualClient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2246;

/** Stand-in for Effectual's pot effect: every tick, its own bubbles over pots that hold water. */
public class BubblePotsEffect {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 != null && EffectualClient.CONFIG.bubblePots()) {
                client.field_1687.blocks.forEach((pos, state) -> {
                    if (state.method_27852(class_2246.field_42752)) EffectualClient.bubble(client.field_1687, pos);
                });
            }
        });
    }
}
