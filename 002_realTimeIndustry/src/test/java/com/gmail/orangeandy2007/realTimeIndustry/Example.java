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
        MinecraftServer server = new MinecraftServer(world);
        ServerPlayer player = server.login();
        do {
            server.tickServer();
        } while (server.tickRateManager().isSprinting());
        server.logout(player);
        System.out.println(Files.readString(Path.of("saves", world, "realTimeIndustry.json")));
    }
}
