/*
 * Toggles the chunk management screen for a player. A player who already has a ChunkManageMenu
 * open has it closed; otherwise a server-side player is sent the screen through Forge's
 * NetworkHooks. The block position from x, y, z is written into the server menu's buffer and also
 * passed to openScreen, which sends it to the client, so both sides build the menu from the same
 * position.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public class OpenManageGUI {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _plr && _plr.containerMenu instanceof ChunkManageMenu) {
			_plr.closeContainer();
		} else {
			// The screen is opened only from the server; for an entity that is not a ServerPlayer
			// nothing happens.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@NotNull
					@Override
					public Component getDisplayName() {
						// The title is a fixed literal, not a translation key.
						return Component.literal("ChunkManage");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, @NotNull Inventory inventory, @NotNull Player player) {
						return new ChunkManageMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
