package net.minecraft.client.main;

import com.goby56.wakes.simulation.WakeHandler;
import com.terraformersmc.modmenu.api.ModMenuApi;

import galrefen.vcc.effectivewakes.CreateRipple;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.ladysnake.effective.particle.DropletParticle;

/** Stand-in for Minecraft's client start: a short example of each of the mod's jobs. */
public class Main {
    public static void main(String[] args) throws Exception {
        class_638 world = load();
        System.out.println("Mod Menu opens " + FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null).show());
        class_310.INSTANCE.particles.add(new DropletParticle(world, 3.5, 70.3, 0.5));
        for (int tick = 0; tick < 40; tick++) class_310.INSTANCE.tick();
        world.particles.forEach(System.out::println);
        CreateRipple.createWakeSplash(world, new class_243(3.5, 63.4, 0.5), new class_1690(new class_243(3.5, 63.4, 0.5), new class_243(0.3, 0, 0.4)));
        WakeHandler.getInstance().orElseThrow().nodes.forEach(node -> System.out.println("wake node " + node.pos + " " + node.simulationNode.initialValues[1][1]));
    }

    /**
     * Minecraft's Main has no counterpart to this method. It builds the test world at night: an
     * open waterlogged chest, a waterlogged field_42752 block, and water filling x 2..4, y 62..63,
     * z -1..1.
     */
    public static class_638 load() {
        class_638 world = class_310.INSTANCE.field_1687 = new class_638();
        world.night = true;
        world.biome = class_1972.field_9408;
        class_310.INSTANCE.field_1724 = new class_1657(new class_243(0.5, 64, 0.5));
        world.blocks.put(new class_2338(-2, 64, 0), new class_2680(class_2246.field_10034, true));
        world.blockEntities.put(new class_2338(-2, 64, 0), new class_2595());
        world.blockEntities.get(new class_2338(-2, 64, 0)).lid = 1;
        world.blocks.put(new class_2338(0, 64, -3), new class_2680(class_2246.field_42752, true));
        class_2338.method_10097(new class_2338(2, 62, -1), new class_2338(4, 63, 1)).forEach(pos -> world.blocks.put(pos, new class_2680(class_2246.field_10382, false)));
        return world;
    }
}
