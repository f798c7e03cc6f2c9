/*
 * Keeps the mod's saved data and mirrors it to clients. WorldVariables holds the name list per
 * dimension; MapVariables holds the search flag and chunk list once, in the overworld's storage.
 * On a server level get returns the stored data, elsewhere a clientSide copy that
 * SavedDataSyncMessage replaces each time the server sends one: at login, on dimension change and
 * on every syncData. In messages, type 0 means map data and any other type means world data.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.network;

import com.gmail.orangeandy2007.martensite.martensitenew.Martensitenew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MartensiteModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		Martensitenew.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// A dimension change resends only the world data, because the map data is the same
				// overworld copy in every dimension.
				Martensitenew.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(0, MapVariables.get(player.level())));
				Martensitenew.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, WorldVariables.get(player.level())));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				Martensitenew.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, WorldVariables.get(player.level())));
		}
	}

	public static class WorldVariables extends SavedData {
		public String NameList = "";

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			// getString gives "" for a missing key, so a tag without NameList loads as an empty
			// list.
			data.NameList = tag.getString("NameList");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putString("NameList", NameList);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// setDirty gets the data written at the next save; the copy goes only to players in
			// this level's dimension, and a client level sends nothing.
			this.setDirty();
			if (world instanceof ServerLevel level)
				Martensitenew.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::dimension), new SavedDataSyncMessage(1, this));
		}

		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Loads from the level's storage on first use, or makes an empty instance, and
				// returns that same instance afterwards.
				return level.getDataStorage().computeIfAbsent(WorldVariables::load, WorldVariables::new, "martensitenew_worldvars");
			} else {
				return clientSide;
			}
		}
	}

	public static class MapVariables extends SavedData {
		public boolean SearchLogic = false;
		public List<int[]> ChunkList = new ArrayList<>();
		public static double GlobalIndex = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.SearchLogic = tag.getBoolean("SearchLogic");
			int[] chunks = tag.getIntArray("ChunkList");
			// Pairs are read from a flat array: [0, 0, 2, -2] loads as [0, 0] and [2, -2]; an odd
			// last value is dropped.
			for (int i = 0; i + 1 < chunks.length; i += 2)
				data.ChunkList.add(new int[]{chunks[i], chunks[i + 1]});
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putBoolean("SearchLogic", SearchLogic);
			// Each entry must hold exactly two ints, or the pairs that load reads back shift.
			nbt.putIntArray("ChunkList", ChunkList.stream().flatMapToInt(Arrays::stream).toArray());
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.setDirty();
			// Map data goes to every player in every dimension, since all levels share it.
			if (world instanceof ServerLevel)
				Martensitenew.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.getServer().overworld().getDataStorage().computeIfAbsent(MapVariables::load, MapVariables::new, "martensitenew_mapvars");
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final int type;
		private final SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			CompoundTag nbt = buffer.readNbt();
			this.type = nbt.getInt("type");
			this.data = this.type == 0 ? MapVariables.load(nbt) : WorldVariables.load(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			CompoundTag nbt = message.data.save(new CompoundTag());
			nbt.putInt("type", message.type);
			buffer.writeNbt(nbt);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The client copy is replaced, not updated, so an instance taken earlier from get
				// keeps the old values.
				if (message.type == 0)
					MapVariables.clientSide = (MapVariables) message.data;
				else
					WorldVariables.clientSide = (WorldVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
