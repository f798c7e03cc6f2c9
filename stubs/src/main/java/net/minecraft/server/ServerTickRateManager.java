// Stand-in for Minecraft's ServerTickRateManager.
package net.minecraft.server;

public class ServerTickRateManager {
	private final MinecraftServer server;
	private long remainingSprintTicks;
	ServerTickRateManager(MinecraftServer server) { this.server = server; }
	public void requestGameToSprint(int ticks) {
		System.out.println("Sprint requested: " + ticks + " ticks");
		remainingSprintTicks = ticks;
	}
	public boolean isSprinting() { return remainingSprintTicks > 0; }
	void checkShouldSprintThisTick() {
		// Adds sprint ticks straight to gameTime without running them.
		server.overworld().gameTime += remainingSprintTicks;
		remainingSprintTicks = 0;
	}
}
