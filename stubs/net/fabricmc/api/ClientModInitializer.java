package net.fabricmc.api;

/** Stand-in for Fabric Loader's "client" entrypoint, declared as a service. */
public interface ClientModInitializer { void onInitializeClient(); }
