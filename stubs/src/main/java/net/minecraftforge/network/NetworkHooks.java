// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Fixed id 1; the client menu and screen are built directly, without a packet.
		player.containerMenu = provider.createMenu(1, player.getInventory(), player);
		Player client = Minecraft.getInstance().player;
		client.containerMenu = player.containerMenu.getType().create(1, client.getInventory(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
		Minecraft.getInstance().setScreen(MenuScreens.create(client.containerMenu, client.getInventory(), provider.getDisplayName()));
	}
}
