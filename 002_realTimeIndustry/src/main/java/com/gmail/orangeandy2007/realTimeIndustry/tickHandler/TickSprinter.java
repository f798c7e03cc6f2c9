/*
 * Hands a pending catch-up to the server's tick rate manager. setRemainTicks converts seconds to
 * ticks and arms a request. Each pre-tick, an armed request is passed on only when the server is
 * not already sprinting. Totals too large for an int are split across successive sprints.
 */
package com.gmail.orangeandy2007.realTimeIndustry.tickHandler;

import net.minecraft.server.ServerTickRateManager;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class TickSprinter {
    /**
     * A value of -1 means no ticks are pending.
     */
    private static long remainTicks = -1L;
    private static boolean running = false;

    public static void setRemainTicks(long seconds) {
        // A new request that arrives while one is armed is dropped, not added.
        if(running)
            return;

        remainTicks = seconds * 20L;
        running = true;
    }

    @SubscribeEvent
    public static void serverTick(ServerTickEvent.Pre event) {
        ServerTickRateManager rateManager = event.getServer().tickRateManager();
        if(running) {
            // Waits for the current sprint to finish so that split chunks run one after another.
            if (!rateManager.isSprinting()) {
                // requestGameToSprint takes an int, so 3,000,000,000 ticks runs as 2,147,483,647
                // and then 852,516,353.
                if(remainTicks > Integer.MAX_VALUE) {
                    remainTicks -= Integer.MAX_VALUE;
                    rateManager.requestGameToSprint(Integer.MAX_VALUE);
                } else {
                    rateManager.requestGameToSprint((int)remainTicks);
                    remainTicks = -1L;
                    running = false;
                }
            }
        }
    }
}
