// Stand-in for Minecraft's Player, and for LocalPlayer on the client.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public boolean spectator;
	public Player(Level level) {
		super(level);
		level.players().add(this);
	}
	public Inventory getInventory() { return inventory; }
	public boolean isSpectator() { return spectator; }
	public void closeContainer() {
		containerMenu = null;
		if (level().isClientSide()) {
			Minecraft.getInstance().setScreen(null);
			MinecraftServer server = Minecraft.getInstance().getSingleplayerServer();
			// Queues clearing the first server player's menu, where Minecraft sends a
			// close-container packet.
			server.execute(() -> server.players.get(0).containerMenu = null);
		}
	}
}
