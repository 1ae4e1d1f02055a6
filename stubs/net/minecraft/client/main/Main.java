package net.minecraft.client.main;

import com.goby56.wakes.simulation.WakeHandler;
import com.terraformersmc.modmenu.api.ModMenuApi;

import galrefen.vcc.effectivewakes.CreateRipple;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.ladysnake.effective.particle.DropletParticle;

/**
 * Stand-in for Minecraft's client start, run as one short example: a night in the biome that the mod checks, an open
 * chest, an open ender chest and a pot in water by the player, a pool with a droplet falling on it, and a boat on it.
 */
public class Main {
    public static void main(String[] args) {
        class_310 client = class_310.INSTANCE;
        class_638 world = new class_638();
        world.night = true;
        world.biome = class_1972.field_9408;
        class_2338.method_10097(new class_2338(2, 62, -1), new class_2338(4, 63, 1)).forEach(pos -> world.blocks.put(pos, new class_2680(class_2246.field_10382, false)));
        world.blocks.put(new class_2338(-2, 64, 0), new class_2680(class_2246.field_10034, true));
        world.blocks.put(new class_2338(-2, 64, 2), new class_2680(class_2246.field_10443, true));
        world.blocks.put(new class_2338(0, 64, -3), new class_2680(class_2246.field_42752, true));
        world.blockEntities.put(new class_2338(-2, 64, 0), new class_2595());
        world.blockEntities.put(new class_2338(-2, 64, 2), new class_2611());
        world.blockEntities.values().forEach(chest -> chest.lid = 1);
        client.field_1724 = new class_1657();
        client.field_1724.pos = new class_243(0.5, 64, 0.5);
        client.field_1687 = world;
        client.screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        System.out.println("Mod Menu opened the config screen: " + client.screen);
        client.particles.add(new DropletParticle(world, 3.5, 70.3, 0.5));
        for (int tick = 0; tick < 40; tick++) client.tick();
        world.particles.forEach(particle -> System.out.println("particle " + particle.type().id() + " at " + particle.pos()));
        class_1690 boat = new class_1690();
        boat.pos = new class_243(3.5, 63.4, 0.5);
        boat.velocity = new class_243(0.3, 0, 0.4);
        CreateRipple.createWakeSplash(world, boat.pos, boat);
        WakeHandler.getInstance().orElseThrow().nodes.forEach(node -> System.out.println("wake node at " + node.pos + ", initial value " + node.simulationNode.initialValues[1][1]));
    }
}
