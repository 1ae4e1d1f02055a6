package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Pattern;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Fabric Loader, running the game, mods and tests with the real Mixin library. */
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final ClassLoader PARENT = FabricLoader.class.getClassLoader();
    private static final Pattern PARENT_ONLY = Pattern.compile("(javax?|jdk|sun|com\\.(sun|google)|org\\.(spongepowered|objectweb|slf4j|junit|opentest4j|apiguardian)|net\\.fabricmc\\.(api|loader))\\..*");
    private static final Set<String> INSTALLED = Set.of("minecraft", "fabric-api", "midnightlib", "modmenu", "effective", "effectual", "particlerain", "wakes");
    private static JsonObject mod;
    private static ClassLoader knot;

    public static FabricLoader getInstance() { return INSTANCE; }
    /**
     * Checks a fixed list plus this mod's id, where Fabric Loader answers from the mods it
     * actually loaded.
     */
    public boolean isModLoaded(String id) { return INSTALLED.contains(id) || mod.get("id").getAsString().equals(id); }
    /**
     * Returns a fixed relative path, where Fabric Loader uses the config folder of the game
     * directory.
     */
    public Path getConfigDir() { return Path.of("target", "config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        // Reads only this mod's fabric.mod.json. Fabric Loader gathers the entrypoints of every
        // loaded mod and gives an empty list for a key none declares, where here the missing array
        // throws a NullPointerException.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) entrypoints.add(type.cast(knot.loadClass(name.getAsString()).getConstructor().newInstance()));
        return entrypoints;
    }

    /**
     * Fabric Loader has no such method. Here it loads fabric.mod.json, prepares Mixin for the
     * client, and installs a loader that runs classes outside PARENT_ONLY through the Mixin
     * transformer. It then runs the main and client entrypoints.
     */
    public static ClassLoader start() throws Exception {
        mod = JsonParser.parseReader(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Thread.currentThread().setContextClassLoader(knot = new ClassLoader(PARENT) {
            @Override
            public Class<?> loadClass(String name) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    byte[] bytes = loaded != null || PARENT_ONLY.matcher(name).matches() ? null : bytes(name);
                    if (bytes == null) return loaded != null ? loaded : super.loadClass(name);
                    bytes = Service.transformer.transformClassBytes(name, name, bytes);
                    return defineClass(name, bytes, 0, bytes.length);
                }
            }
        });
        INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        ServiceLoader.load(ClientModInitializer.class, knot).forEach(ClientModInitializer::onInitializeClient);
        return knot;
    }

    public static void main(String[] args) throws Exception {
        start().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static byte[] bytes(String name) {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private static IMixinTransformer transformer;
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        private record Key(String name) implements IPropertyKey {}

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }

        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
            byte[] bytes = bytes(name);
            if (bytes == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, readerFlags);
            return node;
        }

        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, knot); }
        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
        public URL[] getClassPath() { return new URL[0]; }
        public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    }
}
