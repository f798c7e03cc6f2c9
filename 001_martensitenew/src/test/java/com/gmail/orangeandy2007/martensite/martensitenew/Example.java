package com.gmail.orangeandy2007.martensite.martensitenew;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModLoader;

/**
 * Does the host's part: opens a singleplayer world, presses the open-manage key and prints what the
 * chunk manage screen draws, then presses Escape.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Martensitenew.class);
		MinecraftServer server = new MinecraftServer("ExampleWorld");
		Minecraft minecraft = new Minecraft(server);
		server.login();
		minecraft.keyPress(334);
		minecraft.tick();
		print(minecraft, "Opened with the open-manage key");
		minecraft.keyPress(256);
		minecraft.tick();
		System.out.println("Escape: screen open " + (minecraft.screen != null) + ", server menu open " + (server.players.get(0).containerMenu != null));
	}

	static void print(Minecraft minecraft, String step) {
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, 0, 0, 0);
		System.out.println("== " + step);
		graphics.drawn.forEach(line -> System.out.println("  " + line));
	}
}
