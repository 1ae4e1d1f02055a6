package eu.midnightdust.lib.config;

import com.google.gson.*;

import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

/** Stand-in for MidnightLib's config: boolean @Entry fields in <config dir>/<modid>.json, a screen. */
public abstract class MidnightConfig {
    private static final Map<String, List<Field>> ENTRIES = new HashMap<>();

    /**
     * This stub's Entry has no attributes, while MidnightLib's Entry also takes settings such as
     * min and max.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Entry {}

    /** Reads the file into the entries, or writes it if missing. */
    public static void init(String modid, Class<?> config) {
        ENTRIES.put(modid, Arrays.stream(config.getFields()).filter(field -> field.isAnnotationPresent(Entry.class)).toList());
        try {
            if (Files.notExists(file(modid))) { save(modid); return; }
            JsonObject json = JsonParser.parseString(Files.readString(file(modid))).getAsJsonObject();
            // Only boolean entries are read, shown and saved here, while MidnightLib also handles
            // numbers, strings and other entry types.
            for (Field entry : ENTRIES.get(modid)) if (json.has(entry.getName())) entry.setBoolean(null, json.get(entry.getName()).getAsBoolean());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class_437 getScreen(class_437 parent, String modid) {
        return new class_437() {
            @Override
            public String show() throws Exception { return modid + " config " + values(modid); }

            @Override
            public void press(String entry) throws Exception {
                for (Field field : ENTRIES.get(modid)) if (field.getName().equals(entry)) field.setBoolean(null, !field.getBoolean(null));
            }

            @Override
            public void close() throws Exception {
                save(modid);
            }
        };
    }

    private static Path file(String modid) { return FabricLoader.getInstance().getConfigDir().resolve(modid + ".json"); }

    private static JsonObject values(String modid) throws IllegalAccessException {
        JsonObject values = new JsonObject();
        for (Field entry : ENTRIES.get(modid)) values.addProperty(entry.getName(), entry.getBoolean(null));
        return values;
    }

    private static void save(String modid) throws Exception {
        Files.createDirectories(file(modid).getParent());
        Files.writeString(file(modid), values(modid).toString());
    }
}
