/*
 * Client-side screen for the chunk management menu. It copies the block position, level and player
 * from its ChunkManageMenu, draws a fixed 280x186 background and lays out two text boxes, four
 * buttons and a checkbox in init. Every widget is also put into the static guistate map shared
 * with ChunkManageMenu under keys such as "text:page" or "button:button_empty", and that map is
 * passed to ShowNameProcedure when labels are drawn. Labels are redrawn each frame from the
 * world's MartensiteModVariables chunk list and the static GlobalIndex.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.client.gui;

import com.gmail.orangeandy2007.martensite.martensitenew.Martensitenew;
import com.gmail.orangeandy2007.martensite.martensitenew.management.ShowNameProcedure;
import com.gmail.orangeandy2007.martensite.martensitenew.management.ShowSearchProcedure;
import com.gmail.orangeandy2007.martensite.martensitenew.network.ChunkManageButtonMessage;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables;
import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ChunkManageScreen extends AbstractContainerScreen<ChunkManageMenu> {
	/**
	 * This is the same static map object as ChunkManageMenu.guistate, so entries put here are
	 * visible through the menu class, and each run of init overwrites the entries left by the
	 * previous one.
	 */
	private final static HashMap<String, Object> guistate = ChunkManageMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent back unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox page;
	EditBox chunkname;
	Checkbox SafeLock;
	Button button_add_protect_chunk;
	Button button_clear_all;
	Button button_clear_single;
	Button button_empty;

	public ChunkManageScreen(ChunkManageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must be set before init runs, because AbstractContainerScreen centres leftPos and topPos
		// from these sizes there.
		this.imageWidth = 280;
		this.imageHeight = 186;
	}

	private static final ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("martensite", "textures/screens/chunk_manage.png");

	@Override
	public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes were added with addWidget rather than addRenderableWidget, so
		// super.render does not draw them; they are drawn here after the buttons and before the
		// tooltip.
		this.page.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.chunkname.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the drawn size, so the image file is expected to be
		// exactly 280x186 and is drawn unscaled.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key 256 is GLFW's Escape; it closes the container on the player instead of going through
		// the default screen handling.
		if (key == 256) {
			if (this.minecraft != null && this.minecraft.player != null)
				this.minecraft.player.closeContainer();
			return true;
		}
		// A focused text box takes every other key, so keys such as the inventory key are typed
		// into it instead of reaching super.keyPressed, which would close the screen.
		if (page.isFocused())
			return page.keyPressed(key, b, c);
		if (chunkname.isFocused())
			return chunkname.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void containerTick() {
		super.containerTick();
		page.tick();
		chunkname.tick();
	}

	@Override
	public void resize(@NotNull Minecraft minecraft, int width, int height) {
		// resize re-runs init, which builds new EditBox objects, so the typed text is saved first
		// and restored into the new boxes afterwards.
		String pageValue = page.getValue();
		String chunknameValue = chunkname.getValue();
		super.resize(minecraft, width, height);
		page.setValue(pageValue);
		chunkname.setValue(chunknameValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// renderLabels coordinates are relative to leftPos and topPos; the player's current chunk
		// position is shown at the top.
		guiGraphics.drawString(this.font, Component.literal(this.entity.chunkPosition().toString()), 122, 13, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.martensite.chunk_manage.label_all_the_chunk"), 8, 39, -12829636, false);
		int Index = 0;
		// Index falls back to 0 when GlobalIndex is outside 0..size-1. With 3 entries and
		// GlobalIndex 5 the first entry is shown, and GlobalIndex 1.7 is truncated to 1. With an
		// empty list the upper bound is -1, so Index stays 0 and the next check skips drawing.
		if (MartensiteModVariables.MapVariables.GlobalIndex <= MartensiteModVariables.MapVariables.get(this.world).ChunkList.size() - 1 &&
				MartensiteModVariables.MapVariables.GlobalIndex >= 0.0) {
			Index = (int) MartensiteModVariables.MapVariables.GlobalIndex;
		}
		// Guards the get(Index) call, which would throw on an empty list.
		if (!MartensiteModVariables.MapVariables.get(this.world).ChunkList.isEmpty()) {
			guiGraphics.drawString(this.font,
					Arrays.toString(MartensiteModVariables.MapVariables.get(this.world).ChunkList.get(Index)),
					16, 91, -12829636, false);
		}
		// The name text comes from ShowNameProcedure, which is given the world and the shared
		// widget map.
		guiGraphics.drawString(this.font, ShowNameProcedure.execute(this.world, guistate), 100, 91, -12829636, false);
		// 总数量
		guiGraphics.drawString(this.font, new DecimalFormat("##").format(MartensiteModVariables.MapVariables.get(this.world).ChunkList.size()),
				128, 64, -12829636, false);
		// The total count drawn just above is the chunk list size formatted with no decimals.
		guiGraphics.drawString(this.font, Component.translatable("gui.martensite.chunk_manage.label_empty"), 107, 64, -12829636, false);
		guiGraphics.drawString(this.font, ShowSearchProcedure.execute(this.world), 100, 42, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Both text boxes override setValue and moveCursorTo so the translated placeholder shows
		// as a suggestion only while the box is empty and is cleared once it has text. Because
		// resize restores values through setValue, the placeholder stays correct after a resize
		// too.
		this.page = new EditBox(this.font, this.leftPos + 10, this.topPos + 59, 82, 18, Component.translatable("gui.martensite.chunk_manage.page")) {
			@Override
			public void setValue(@NotNull String text) {
				super.setValue(text);
				if (this.getValue().isEmpty())
					this.setSuggestion(Component.translatable("gui.martensite.chunk_manage.page").getString());
				else
					this.setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos) {
				super.moveCursorTo(pos);
				if (this.getValue().isEmpty())
					this.setSuggestion(Component.translatable("gui.martensite.chunk_manage.page").getString());
				else
					this.setSuggestion(null);
			}
		};
		// Set directly because the box starts empty and the overrides only run on later value or
		// cursor changes.
		page.setSuggestion(Component.translatable("gui.martensite.chunk_manage.page").getString());
		page.setMaxLength(32767);
		// Registered in guistate so code holding the shared map can read this box.
		guistate.put("text:page", page);
		this.addWidget(this.page);

		chunkname = new EditBox(this.font, this.leftPos + 201, this.topPos + 10, 67, 18, Component.translatable("gui.martensite.chunk_manage.chunkname")) {
			@Override
			public void setValue(@NotNull String text) {
				super.setValue(text);
				if (this.getValue().isEmpty())
					this.setSuggestion(Component.translatable("gui.martensite.chunk_manage.chunkname").getString());
				else
					this.setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos) {
				super.moveCursorTo(pos);
				if (this.getValue().isEmpty())
					this.setSuggestion(Component.translatable("gui.martensite.chunk_manage.chunkname").getString());
				else
					this.setSuggestion(null);
			}
		};
		chunkname.setSuggestion(Component.translatable("gui.martensite.chunk_manage.chunkname").getString());
		chunkname.setMaxLength(32767);
		guistate.put("text:chunkname", chunkname);
		this.addWidget(this.chunkname);

		// Button ids are 0 add protect chunk, 1 clear all, 2 clear single and 3 empty. Each click
		// sends its id with the menu position to the server, and also passes the same arguments to
		// handleButtonAction with the client player, so the action runs on both sides.
		button_add_protect_chunk = Button.builder(Component.translatable("gui.martensite.chunk_manage.button_add_protect_chunk"), e -> {
			Martensitenew.PACKET_HANDLER.sendToServer(new ChunkManageButtonMessage(0, x, y, z));
			ChunkManageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 9, this.topPos + 9, 110, 20).build();
		guistate.put("button:button_add_protect_chunk", button_add_protect_chunk);
		this.addRenderableWidget(button_add_protect_chunk);

		button_clear_all = Button.builder(Component.translatable("gui.martensite.chunk_manage.button_clear_all"), e -> {
			Martensitenew.PACKET_HANDLER.sendToServer(new ChunkManageButtonMessage(1, x, y, z));
			ChunkManageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 191, this.topPos + 146, 72, 20).build();
		guistate.put("button:button_clear_all", button_clear_all);
		this.addRenderableWidget(button_clear_all);

		button_clear_single = Button.builder(Component.translatable("gui.martensite.chunk_manage.button_clear_single"), e -> {
			Martensitenew.PACKET_HANDLER.sendToServer(new ChunkManageButtonMessage(2, x, y, z));
			ChunkManageButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 9, this.topPos + 108, 87, 20).build();
		guistate.put("button:button_clear_single", button_clear_single);
		this.addRenderableWidget(button_clear_single);

		button_empty = Button.builder(Component.translatable("gui.martensite.chunk_manage.button_empty"), e -> {
			Martensitenew.PACKET_HANDLER.sendToServer(new ChunkManageButtonMessage(3, x, y, z));
			ChunkManageButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 93, this.topPos + 36, 91, 20).build();
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);

		// Starts unchecked on every init, including after a resize, because its state is not saved
		// the way the text values are.
		SafeLock = new Checkbox(this.leftPos + 16, this.topPos + 146, 20, 20, Component.translatable("gui.martensite.chunk_manage.SafeLock"), false);
		guistate.put("checkbox:SafeLock", SafeLock);
		this.addRenderableWidget(SafeLock);
	}
}
