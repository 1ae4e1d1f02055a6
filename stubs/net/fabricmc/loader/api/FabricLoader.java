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

/**
 * Stand-in for Fabric Loader: reads fabric.mod.json, boots the real Mixin library, loads the game, the mods and the
 * tests through a class loader that applies the mixins, and runs the entrypoints.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final ClassLoader PARENT = FabricLoader.class.getClassLoader();
    /** The mods that stubs/ stands in for, installed whenever it is. */
    private static final Set<String> STAND_INS = Set.of("minecraft", "fabric-api", "midnightlib", "modmenu", "effective", "effectual", "particlerain", "wakes");
    private JsonObject mod;
    private ClassLoader knot;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return STAND_INS.contains(id) || mod.get("id").getAsString().equals(id);
    }

    public Path getConfigDir() {
        return Path.of("config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                entrypoints.add(type.cast(knot.loadClass(name.getAsString()).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return entrypoints;
    }

    /** Starts as Fabric Loader does; returns the class loader that the game, the mods and the tests run in. */
    public static ClassLoader start() throws Exception {
        INSTANCE.mod = JsonParser.parseReader(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        INSTANCE.mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Thread.currentThread().setContextClassLoader(INSTANCE.knot = new Knot());
        INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        ServiceLoader.load(ClientModInitializer.class, INSTANCE.knot).forEach(ClientModInitializer::onInitializeClient);
        return INSTANCE.knot;
    }

    /** Starts the loader, then the stand-in game. */
    public static void main(String[] args) throws Exception {
        start().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static byte[] bytes(String name) throws IOException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** Loads every class itself, with the mixins applied, but the JDK, Mixin, ASM, Guava, Gson, SLF4J, JUnit and this loader. */
    private static final class Knot extends ClassLoader {
        private static final Pattern PARENT_ONLY = Pattern.compile("(java|javax|jdk|sun|com\\.sun|com\\.google|org\\.(spongepowered|objectweb|slf4j|junit|opentest4j|apiguardian)|net\\.fabricmc\\.(api|loader))\\.");

        Knot() {
            super(PARENT);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                try {
                    byte[] bytes = loaded != null || PARENT_ONLY.matcher(name).lookingAt() ? null : bytes(name);
                    if (bytes == null) return loaded != null ? loaded : super.loadClass(name, resolve);
                    bytes = KnotMixinService.transformer.transformClassBytes(name, name, bytes);
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        }
    }

    /** The Mixin service: hands Mixin the classes and their bytes, keeps the transformer it offers, holds its properties. */
    public static final class KnotMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private static IMixinTransformer transformer;
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        private record Key(String name) implements IPropertyKey {}

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
            byte[] bytes = bytes(name);
            if (bytes == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, readerFlags);
            return node;
        }

        @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
        @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        @Override public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, INSTANCE.knot); }
        @Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
        @Override public URL[] getClassPath() { return new URL[0]; }
        @Override public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
        @Override public String getName() { return "Knot"; }
        @Override public boolean isValid() { return true; }
        @Override public IClassProvider getClassProvider() { return this; }
        @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
        @Override public ITransformerProvider getTransformerProvider() { return null; }
        @Override public IClassTracker getClassTracker() { return null; }
        @Override public IMixinAuditTrail getAuditTrail() { return null; }
        @Override public Collection<String> getPlatformAgents() { return List.of(); }
        @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        @SuppressWarnings("unchecked")
        @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    }
}
