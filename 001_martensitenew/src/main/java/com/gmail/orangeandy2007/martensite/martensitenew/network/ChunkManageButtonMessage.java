/*
 * Carries a button press from the chunk manage screen to the server as four ints: a button ID and
 * a position. The handler queues the action on the main thread, where handleButtonAction takes the
 * sender's level and the shared ChunkManageMenu.guistate and picks the management action by ID.
 * The message registers itself on the channel during common setup.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.network;

import com.gmail.orangeandy2007.martensite.martensitenew.Martensitenew;
import com.gmail.orangeandy2007.martensite.martensitenew.management.AddNewChunk;
import com.gmail.orangeandy2007.martensite.martensitenew.management.ClearAllList;
import com.gmail.orangeandy2007.martensite.martensitenew.management.ClearSingleList;
import com.gmail.orangeandy2007.martensite.martensitenew.management.SearchSwitch;
import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChunkManageButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the four ints in the order buffer writes them; changing one without the other shifts
	 * every field.
	 */
	public ChunkManageButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ChunkManageButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ChunkManageButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ChunkManageButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action on the main thread rather than the network thread, so the
		// world and saved data are touched from the thread that owns them.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = ChunkManageMenu.guistate;
		// 0 runs AddNewChunk, 1 ClearAllList, 2 ClearSingleList and 3 SearchSwitch; any other ID
		// is ignored.
		if (buttonID == 0) {
			AddNewChunk.execute(world, x, y, z, entity, guistate);
		}
		if (buttonID == 1) {
			ClearAllList.execute(world, x, y, z, guistate);
		}
		if (buttonID == 2) {
			ClearSingleList.execute(world, x, y, z, guistate);
		}
		if (buttonID == 3) {
			SearchSwitch.execute(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		Martensitenew.addNetworkMessage(ChunkManageButtonMessage.class, ChunkManageButtonMessage::buffer, ChunkManageButtonMessage::new, ChunkManageButtonMessage::handler);
	}
}
