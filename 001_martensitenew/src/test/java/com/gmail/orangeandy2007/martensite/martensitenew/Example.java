/*
 * Scripts one session of the chunk manage screen and prints what is drawn after each step; it also
 * supplies the helpers the tests import statically. join must run first, since it makes the
 * server, a client tied to it and a logged-in player. click and type find widgets in
 * ChunkManageMenu.guistate by key, so they need the manage screen open.
 */
package com.gmail.orangeandy2007.martensite.martensitenew;

import com.gmail.orangeandy2007.martensite.martensitenew.management.ClaudePlayerDetect;
import com.gmail.orangeandy2007.martensite.martensitenew.world.inventory.ChunkManageMenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.ModLoader;

public class Example {
	static MinecraftServer server;
	static Minecraft minecraft;
	static ServerPlayer serverPlayer;

	public static void main(String[] args) throws Exception {
		ModLoader.load(Martensitenew.class);
		join();
		minecraft.keyPress(334);
		minecraft.tick();
		print("Opened");
		type("text:chunkname", "home");
		click("button:button_add_protect_chunk");
		print("Added home");
		moveTo(40, 64, -20);
		type("text:chunkname", "farm");
		click("button:button_add_protect_chunk");
		print("Moved, added farm");
		type("text:page", "2");
		print("Page 2");
		click("button:button_empty");
		type("text:page", "hom");
		print("Search by name: hom");
		click("button:button_clear_single");
		print("Cleared single");
		click("checkbox:SafeLock");
		click("button:button_clear_all");
		print("SafeLock ticked, cleared all");
		Entity entity = new Entity(serverPlayer.level());
		entity.setPos(37, 64, -16);
		System.out.println("== ClaudePlayerDetect, 3, 0, 4 blocks off: " + ClaudePlayerDetect.execute(serverPlayer.level(), entity));
		minecraft.keyPress(256);
		minecraft.tick();
		System.out.println("== Escape: screen " + minecraft.screen + ", server menu " + serverPlayer.containerMenu);
	}

	static void join() {
		server = new MinecraftServer("ExampleWorld");
		minecraft = new Minecraft(server);
		serverPlayer = server.login();
	}

	static void moveTo(double x, double y, double z) {
		// Both copies of the player move, since the client and the server each keep their own.
		minecraft.player.setPos(x, y, z);
		serverPlayer.setPos(x, y, z);
	}

	static void click(String widget) {
		AbstractWidget clicked = (AbstractWidget) ChunkManageMenu.guistate.get(widget);
		minecraft.screen.mouseClicked(clicked.getX(), clicked.getY(), 0);
		minecraft.tick();
	}

	static void type(String box, String text) {
		// Clicking focuses the box so the key presses and characters reach it; the old text is
		// deleted first, so the box ends up holding exactly text.
		click(box);
		while (!((EditBox) ChunkManageMenu.guistate.get(box)).getValue().isEmpty())
			minecraft.keyPress(259);
		for (char c : text.toCharArray())
			minecraft.screen.charTyped(c, 0);
		minecraft.tick();
	}

	static List<String> drawn() {
		GuiGraphics graphics = new GuiGraphics();
		// Renders into a fresh GuiGraphics, so each call returns only this frame's lines.
		minecraft.screen.render(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	static void print(String step) {
		System.out.println("== " + step + "\n  " + String.join("\n  ", drawn()));
	}
}
