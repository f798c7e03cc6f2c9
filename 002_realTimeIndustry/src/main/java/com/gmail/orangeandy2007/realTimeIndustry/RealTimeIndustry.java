/*
 * Serves as the mod entry point. The constructor adds the common setup listener to the mod bus,
 * subscribes this instance to the game bus, and registers the client config file. It also keeps
 * the static operating flag: PlayerTracking sets it whenever a player joins a new server and reads
 * it to decide whether to catch up on time spent away.
 */
package com.gmail.orangeandy2007.realTimeIndustry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@Mod("real_time_industry")
public class RealTimeIndustry {
    public static final String MODID = "real_time_industry";
    /**
     * Stays false until a player logs in to a server; PlayerTracking then sets it to whether that
     * server is singleplayer.
     */
    private static boolean operating = false;

    public RealTimeIndustry(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        // Registering the instance, not the class, lets the instance method onServerStarting
        // receive game-bus events.
        NeoForge.EVENT_BUS.register(this);

        // Registered as a CLIENT config under its own file name, so the ratio is read from
        // RTI_config.toml.
        modContainer.registerConfig(ModConfig.Type.CLIENT, Config.SPEC, "RTI_config.toml");
    }

    public static boolean isOperating() {
        return operating;
    }

    public static void setOperating(boolean operating) {
        RealTimeIndustry.operating = operating;
    }

    private void commonSetup(FMLCommonSetupEvent event) {

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

        }
    }
}
