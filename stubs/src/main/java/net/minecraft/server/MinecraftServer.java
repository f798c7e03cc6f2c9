// Stand-in for Minecraft's integrated server of a singleplayer world.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.TickEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class MinecraftServer {
	private final String worldName;
	private final ServerLevel overworld = new ServerLevel(this);
	private final ServerTickRateManager tickRateManager = new ServerTickRateManager(this);
	private final Queue<Runnable> work = new ArrayDeque<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	public MinecraftServer(String worldName) {
		this.worldName = worldName;
	}
	public boolean isSingleplayer() { return true; }
	public Path getWorldPath(LevelResource resource) { return Paths.get("saves", worldName, resource.id()); }
	public ServerTickRateManager tickRateManager() { return tickRateManager; }
	public ServerLevel overworld() { return overworld; }
	public void execute(Runnable task) { work.add(task); }
	public ServerPlayer login() {
		ServerPlayer player = new ServerPlayer(this, overworld);
		players.add(player);
		EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
	/**
	 * Posts the logout event but leaves the player in players, which Minecraft removes.
	 */
	public void logout(ServerPlayer player) {
		EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
	}
	/**
	 * Posts ServerTickEvent.Pre but never Post, unlike NeoForge.
	 */
	public void tickServer() {
		tickRateManager.checkShouldSprintThisTick();
		EVENT_BUS.post(new ServerTickEvent.Pre(this));
		while (!work.isEmpty())
			work.poll().run();
		for (ServerPlayer player : List.copyOf(players))
			for (TickEvent.Phase phase : TickEvent.Phase.values()) EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
		overworld.gameTime++;
	}
}
