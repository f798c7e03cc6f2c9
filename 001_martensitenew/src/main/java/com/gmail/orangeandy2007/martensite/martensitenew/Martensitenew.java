/*
 * Sets the mod up: the constructor registers the menu types on the mod event bus and the common
 * config under martensitenew-common.toml. The class also owns the one network channel that message
 * classes join through addNetworkMessage.
 */
package com.gmail.orangeandy2007.martensite.martensitenew;

import com.gmail.orangeandy2007.martensite.martensitenew.configuration.ProtectZoneConfiguration;
import com.gmail.orangeandy2007.martensite.martensitenew.init.MartensiteModMenus;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("martensitenew")
public class Martensitenew {
	public static final String MODID = "martensitenew";

	public Martensitenew() {
		MartensiteModMenus.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ProtectZoneConfiguration.SPEC, "martensitenew-common.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks accept only a peer whose version equals "1", so client and server must
	 * carry the same PROTOCOL_VERSION to talk on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Each call takes the next ID, counting up from 0, so client and server must register the
		// same types in the same order for an ID to decode as the same message.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
