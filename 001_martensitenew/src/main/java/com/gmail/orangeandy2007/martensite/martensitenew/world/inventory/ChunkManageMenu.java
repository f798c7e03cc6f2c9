/*
 * Menu behind the chunk manage screen, on both server and client. It adds no slots, so quick move
 * gives an empty stack, and stillValid never closes it. guistate is one static map shared by every
 * instance; button handlers and tests look widgets up in it by keys such as checkbox:SafeLock. At
 * the end of each player tick while this menu is open, IndexIndicator runs against that map.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.world.inventory;

import com.gmail.orangeandy2007.martensite.martensitenew.init.MartensiteModMenus;
import com.gmail.orangeandy2007.martensite.martensitenew.management.IndexIndicator;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChunkManageMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public ChunkManageMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MartensiteModMenus.CHUNK_MANAGE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Without a buffer, x, y and z keep their default 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.containerMenu instanceof ChunkManageMenu) {
			IndexIndicator.execute(entity.level(), guistate);
		}
	}
}
