package com.gmail.orangeandy2007.martensite.martensitenew;

import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Martensitenew.class);
		MinecraftServer server = new MinecraftServer("ExampleWorld");
		Minecraft minecraft = new Minecraft(server);
		ServerPlayer serverPlayer = server.login();
		minecraft.keyPress(334);
		minecraft.tick();
		print(minecraft, "Opened with the open-manage key");
		type(minecraft, "text:chunkname", "home");
		click(minecraft, "button:button_add_protect_chunk");
		print(minecraft, "Added this chunk as home");
		minecraft.player.setPos(40, 64, -20);
		serverPlayer.setPos(40, 64, -20);
		type(minecraft, "text:chunkname", "farm");
		click(minecraft, "button:button_add_protect_chunk");
		print(minecraft, "Moved, added this chunk as farm");
		type(minecraft, "text:page", "2");
		print(minecraft, "Page 2");
		click(minecraft, "button:button_empty");
		type(minecraft, "text:page", "hom");
		print(minecraft, "Switched to search by name, typed hom");
		click(minecraft, "button:button_clear_single");
		print(minecraft, "Cleared the selected row");
		click(minecraft, "checkbox:SafeLock");
		click(minecraft, "button:button_clear_all");
		print(minecraft, "Cleared all with SafeLock ticked");
		minecraft.keyPress(256);
		minecraft.tick();
		System.out.println("== Escape: screen " + minecraft.screen + ", server menu " + serverPlayer.containerMenu);
	}

	static void click(Minecraft minecraft, String widget) {
		AbstractWidget clicked = (AbstractWidget) ChunkManageMenu.guistate.get(widget);
		minecraft.screen.mouseClicked(clicked.getX(), clicked.getY(), 0);
		minecraft.tick();
	}

	static void type(Minecraft minecraft, String box, String text) {
		click(minecraft, box);
		while (!((EditBox) ChunkManageMenu.guistate.get(box)).getValue().isEmpty())
			minecraft.keyPress(259);
		for (char c : text.toCharArray())
			minecraft.screen.charTyped(c, 0);
		minecraft.tick();
	}

	static List<String> drawn(Minecraft minecraft) {
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	static void print(Minecraft minecraft, String step) {
		System.out.println("== " + step + "\n  " + String.join("\n  ", drawn(minecraft)));
	}
}
