// Stand-in for Minecraft's Level, and for ClientLevel on the client.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>();
	private final boolean clientSide;
	private final List<Player> players = new ArrayList<>();
	public long gameTime;
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	/**
	 * Every level reports OVERWORLD.
	 */
	public ResourceKey<Level> dimension() { return OVERWORLD; }
	public LevelData getLevelData() { return () -> gameTime; }
	public List<Player> players() { return players; }
	/**
	 * Plays nothing.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
}
