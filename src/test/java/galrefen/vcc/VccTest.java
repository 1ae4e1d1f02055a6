/*
 * Drives the mod end to end: each test builds a world through Main.load, ticks the shared client,
 * and checks which particles or wake nodes appear, by type and position. Config switches,
 * EffectualClient.CONFIG, the client's particle list and the saved config file outlive a test, so
 * each test restores what it changes.
 */
package galrefen.vcc;

import static org.junit.jupiter.api.Assertions.*;
import static org.ladysnake.effective.index.EffectiveParticles.*;
import static pigcart.particlerain.ParticleRain.*;

import com.goby56.wakes.simulation.*;
import com.imeetake.effectual.EffectualClient;
import com.imeetake.effectual.effects.Bubbles.BubbleChestEffect;
import com.terraformersmc.modmenu.api.ModMenuApi;

import galrefen.vcc.effectivewakes.CreateRipple;

import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.ladysnake.effective.particle.DropletParticle;

/** The mod's jobs, through the stand-in loader. */
class VccTest {
    final class_310 client = class_310.INSTANCE;
    final class_638 world = Main.load();

    Set<String> tick(int ticks, String type) {
        for (int i = 0; i < ticks; i++) client.tick();
        // Reports every recorded particle of the type since the world was made or last cleared,
        // not just those from this call, as "x y z" strings; the set merges repeats, so 300 ticks
        // of one chest's bubble give one entry.
        return Set.copyOf(world.particles.stream().filter(particle -> particle.type().equals(type)).map(particle -> particle.pos().x() + " " + particle.pos().y() + " " + particle.pos().z()).toList());
    }

    @Test
    void modMenuScreenTogglesAndSavesAnEntry() throws Exception {
        class_437 screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        // Every field must start true, which needs the saved config file left all true; the
        // closing press and close restore it.
        for (var entry : Config.class.getFields()) assertTrue(screen.show().contains("\"" + entry.getName() + "\":true"));
        screen.press("dropletRipple");
        screen.close();
        assertFalse(Config.dropletRipple);
        Config.dropletRipple = true;
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        assertFalse(Config.dropletRipple);
        screen.press("dropletRipple");
        screen.close();
    }

    @Test
    void openChestsAndPotsInWaterBubble() {
        assertEquals(Set.of("-1.5 65.0 0.5", "0.5 65.3 -2.5"), tick(300, BUBBLE));
        EffectualClient.CONFIG = new EffectualClient.Config(false, true);
        world.particles.clear();
        // The result is kept and Effectual's settings are restored before asserting, so a failure
        // cannot leave chest bubbles off for later tests.
        Set<String> bubbles = tick(300, BUBBLE);
        EffectualClient.CONFIG = new EffectualClient.Config(true, true);
        assertEquals(Set.of("0.5 65.3 -2.5"), bubbles);
        Config.useEffectiveBubbleChest = false;
        // A second listener is made with the switch off; the next assertion expects it to emit
        // Effectual's own bubble, so the switch is read at registration.
        BubbleChestEffect.register();
        Config.useEffectiveBubbleChest = true;
        assertEquals(Set.of("-1.5 65.0 0.5"), tick(1, EffectualClient.BUBBLE));
        world.blockEntities.get(new class_2338(-2, 64, 0)).lid = 0;
        world.particles.clear();
        assertEquals(Set.of("0.5 65.3 -2.5"), tick(300, BUBBLE));
    }

    @Test
    void glowingDropletsOnlyAtNightInTheBiome() {
        assertFalse(tick(100, GLOW_DROPLET).isEmpty());
        assertEquals(Set.of(), tick(0, EffectualClient.DRIP));
        world.night = false;
        assertEquals(1, tick(1, EffectualClient.DRIP).size());
    }

    @Test
    void dropletRipplesOnStillWaterOnly() {
        client.particles.addAll(List.of(new DropletParticle(world, 0.5, 70.3, 0.5), new DropletParticle(world, 3.5, 70.3, 0.5)));
        // Its speed grows by 0.05 a tick, so after 16 ticks the x 3.5 droplet has fallen about 6.8
        // to y 63.5, inside water, and dies; over dry ground the other one lives until its 41st
        // tick.
        assertEquals(Set.of("3.5 63.900001525878906 0.5"), tick(40, RIPPLE));
        assertEquals(1, client.particles.size());
        Config.dropletRipple = false;
        client.particles.add(new DropletParticle(world, 2.5, 70.3, 0.5));
        assertEquals(Set.of("3.5 63.900001525878906 0.5"), tick(40, RIPPLE));
        assertEquals(List.of(), client.particles);
        Config.dropletRipple = true;
    }

    @Test
    void boatSplashesOnWater() {
        List<WakeNode> nodes = WakeHandler.getInstance().orElseThrow().nodes;
        class_1690 boat = new class_1690(new class_243(3.5, 63.9, 0.5), new class_243(0.3, -0.2, 0.4));
        nodes.clear();
        CreateRipple.createWakeSplash(world, new class_243(0.5, 64, 0.5), boat);
        CreateRipple.createWakeSplash(world, boat.method_19538(), boat);
        // With no client world, WakeHandler.getInstance() is empty for the third splash.
        client.field_1687 = null;
        client.tick();
        CreateRipple.createWakeSplash(world, boat.method_19538(), boat);
        assertEquals(10, nodes.size());
        assertEquals(new class_2338(3, 63, 0), nodes.get(9).pos);
        assertEquals(7.5F, nodes.get(9).simulationNode.initialValues[1][1]);
    }
}
