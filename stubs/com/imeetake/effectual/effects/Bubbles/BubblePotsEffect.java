package com.imeetake.effectual.effects.Bubbles;

import com.imeetake.effectual.EffectualClient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2246;

/** Stand-in for Effectual's pot effect: its own bubbles over pots in water. */
public class BubblePotsEffect {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 == null || !EffectualClient.CONFIG.bubblePots()) return;
            client.field_1687.blocks.forEach((pos, state) -> BubbleChestEffect.bubble(client.field_1687, pos, state.method_27852(class_2246.field_42752)));
        });
    }
}
