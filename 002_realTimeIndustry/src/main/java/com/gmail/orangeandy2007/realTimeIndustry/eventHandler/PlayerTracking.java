/*
 * Turns the real time between a logout and the next login into ticks for the server to sprint
 * through. The first login on a newly seen server finds the world folder and calls
 * PersistManager.readFile. That call either sets lastTimestamp from the stored leave times or
 * flags a first run. It must run before the catch-up step, which reads both values. A logout
 * stamps the time and saves the file for the current world.
 */
package com.gmail.orangeandy2007.realTimeIndustry.eventHandler;

import com.gmail.orangeandy2007.realTimeIndustry.Config;
import com.gmail.orangeandy2007.realTimeIndustry.RealTimeIndustry;
import com.gmail.orangeandy2007.realTimeIndustry.fileHandler.PersistManager;
import com.gmail.orangeandy2007.realTimeIndustry.tickHandler.TickSprinter;

import java.io.IOException;
import java.time.Duration;
import java.time.temporal.ChronoUnit;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class PlayerTracking {
    private static MinecraftServer minecraftServer;
    /**
     * When true, the next login skips the catch-up. It is set when no saved data exists and after
     * each catch-up.
     */
    private static boolean firstRun = false;
    private static String worldName;
    private static long lastTimestamp;

    public static void setLastTimestamp(long lastTimestamp) {
        PlayerTracking.lastTimestamp = lastTimestamp;
    }

    @SubscribeEvent
    public static void playerLogIn(PlayerEvent.PlayerLoggedInEvent event) throws IOException {
        // Only a login on a new server (another world opened) resolves it and loads its save data.
        if(event.getEntity() instanceof ServerPlayer player && player.getServer() != minecraftServer) {
            minecraftServer = player.getServer();
            if(minecraftServer != null) {
                // Catch-up happens only on a singleplayer server; on any other server the rest of
                // the login handler does nothing.
                RealTimeIndustry.setOperating(minecraftServer.isSingleplayer());
                // world root path ends with "<world>/.", so the folder name is the second to last element
                String[] split = minecraftServer.getWorldPath(LevelResource.ROOT).toString().split("[\\\\/]");
                worldName = split[split.length - 2];
                // Cleared before reading so that only an absent or empty save file, through
                // firstRun(), suppresses the catch-up for this world.
                firstRun = false;
                PersistManager.readFile(worldName);
            }
        }

        if(RealTimeIndustry.isOperating()) {
            long entry = System.currentTimeMillis();

            if(!firstRun) {
                // Keeps whole seconds only; for example, 90,500 ms away gives 90.
                long seconds = Duration.of(entry - lastTimestamp,ChronoUnit.MILLIS).get(ChronoUnit.SECONDS);
                // The compound assignment divides as a double and truncates back to long; 90
                // seconds at ratio 2.0 gives 45.
                seconds /= Config.TIME_RATIO.get();
                // Records the length in ticks (45 seconds gives 900), while TickSprinter receives
                // seconds and converts them itself.
                PersistManager.recordSprinting(seconds * 20);
                // Has no effect while an earlier sprint is still waiting to be handed to the
                // server.
                TickSprinter.setRemainTicks(seconds);
            }

            PersistManager.recordEntryTimestamp(entry);
            // Later logins on this running server have no time away to catch up on.
            firstRun = true;
        }
    }

    @SubscribeEvent
    public static void playerLogOut(PlayerEvent.PlayerLoggedOutEvent event) throws IOException {
        lastTimestamp = System.currentTimeMillis();
        PersistManager.recordLeaveTimestamp(lastTimestamp);
        // Saving prunes each stored list to its newest 10 entries before writing.
        PersistManager.saveFile(worldName);
    }

    public static void firstRun() {
        firstRun = true;
    }
}
