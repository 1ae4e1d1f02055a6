package com.imeetake.effectual.effects.Bubbles;

import com.imeetake.effectual.EffectualClient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

/** Stand-in for Effectual's chest effect: its own bubbles over open chests in water. */
public class BubbleChestEffect {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 == null || !EffectualClient.CONFIG.bubbleChests()) return;
            client.field_1687.blockEntities.forEach((pos, chest) -> bubble(client.field_1687, pos, chest.method_11274(0) > 0));
        });
    }

    static void bubble(class_638 world, class_2338 pos, boolean over) {
        if (over && world.method_8316(pos).method_15771()) world.method_8406(EffectualClient.BUBBLE, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 0, 0.1, 0);
    }
}
