package net.fabricmc.api;

/** Stand-in for Fabric Loader's "client" entrypoint, which the stand-in mods declare as a service. */
public interface ClientModInitializer {
    void onInitializeClient();
}
