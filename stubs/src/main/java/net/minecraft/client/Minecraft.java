// Stand-in for Minecraft's client in a singleplayer game.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class Minecraft {
	private static Minecraft instance;
	private final MinecraftServer server;
	public final Level level = new Level(true);
	public final Player player = new Player(level);
	public Screen screen;
	public Minecraft(MinecraftServer server) {
		instance = this;
		this.server = server;
	}
	public static Minecraft getInstance() { return instance; }
	public MinecraftServer getSingleplayerServer() { return server; }
	public void setScreen(Screen screen) {
		this.screen = screen;
		// Fixed 427x240 size and no removed() on the old screen, unlike Minecraft, which uses the
		// window's scaled size.
		if (screen != null) screen.init(this, 427, 240);
	}
	public void keyPress(int key) {
		if (screen == null || !screen.keyPressed(key, 0, 0)) {
			KeyMapping.set(key, true);
			KeyMapping.set(key, false);
		}
	}
	public void tick() {
		for (TickEvent.Phase phase : TickEvent.Phase.values()) {
			EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
			EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
		}
		if (screen instanceof AbstractContainerScreen<?> containerScreen) containerScreen.containerTick();
		server.tickServer();
	}
}
