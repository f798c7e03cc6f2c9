/*
 * Plays one session of a world and prints the mod's JSON file for it.
 */
package com.gmail.orangeandy2007.realTimeIndustry;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

public class Example {
    public static void main(String[] args) throws Exception {
        String world = args.length > 0 ? args[0] : "ExampleWorld";
        ModLoader.load(RealTimeIndustry.class);
        play(world);
        System.out.println(Files.readString(Path.of("saves", world, "realTimeIndustry.json")));
    }

    /** Logs in, ticks until no sprint is left and logs out; returns the ticks sprinted. */
    static long play(String world) {
        MinecraftServer server = new MinecraftServer(world);
        ServerPlayer player = server.login();
        int ticks = 0;
        // The loop ticks at least once, so a world with no sprint returns 0 after a single tick.
        do {
            server.tickServer();
            ticks++;
        } while (server.tickRateManager().isSprinting());
        server.logout(player);
        // Subtracting the ticks run here leaves only what sprinting added to game time: 502 after
        // 2 ticks gives 500.
        return server.overworld().gameTime - ticks;
    }
}
