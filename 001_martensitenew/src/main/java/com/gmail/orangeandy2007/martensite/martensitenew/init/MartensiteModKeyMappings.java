/*
 * Registers a client key binding, default key code 334, that sends an OpenManageMessage to the
 * server on each new press and also runs its pressAction for the local player. The outer MOD-bus
 * subscriber registers the mapping; a nested listener drains pending clicks on each client tick
 * while no screen is open.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.init;

import com.gmail.orangeandy2007.martensite.martensitenew.Martensitenew;
import com.gmail.orangeandy2007.martensite.martensitenew.network.OpenManageMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MartensiteModKeyMappings {
    public static final KeyMapping OPEN_MANAGE = new KeyMapping("key.martensite.open_manage", 334, "key.categories.misc") {
		// Remembers the previous state, so a message goes out only on the change from released to
		// pressed, not on repeated setDown(true) calls while the key is held.
		private boolean isDownOld = false;
		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				Martensitenew.PACKET_HANDLER.sendToServer(new OpenManageMessage(0, 0));
				if (Minecraft.getInstance().player != null)
					OpenManageMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_MANAGE);
    }

    /**
     * With no bus given this subscribes on the Forge event bus, which is where TickEvent fires.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (Minecraft.getInstance().screen == null) {
				// Takes one pending click off the mapping's counter, since presses are already
				// handled in setDown and the clicks are not otherwise read.
				OPEN_MANAGE.consumeClick();
			}
        }
    }
}
