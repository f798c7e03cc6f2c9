// Stand-in for NeoForge's ServerStartingEvent.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;

public record ServerStartingEvent(MinecraftServer getServer) {}
