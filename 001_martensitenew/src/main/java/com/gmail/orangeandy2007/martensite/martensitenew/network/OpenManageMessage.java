/*
 * Carries a key press from client to server as two ints, a type and pressedms. On the server it
 * runs OpenManageGUI for the sender when the type is 0. The handler queues the work on the main
 * thread, and the class registers itself on the channel during common setup.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.network;

import com.gmail.orangeandy2007.martensite.martensitenew.Martensitenew;
import com.gmail.orangeandy2007.martensite.martensitenew.management.OpenManageGUI;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenManageMessage {
	int type, pressedms;

	public OpenManageMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the order buffer writes: type first, then pressedms.
	 */
	public OpenManageMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenManageMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenManageMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// The position passed on is the sender's own, not one carried in the message.
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Only type 0 does anything; other types are ignored.
		if (type == 0) {
			OpenManageGUI.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		Martensitenew.addNetworkMessage(OpenManageMessage.class, OpenManageMessage::buffer, OpenManageMessage::new, OpenManageMessage::handler);
	}
}
