// Stand-in for Minecraft's LevelData.
package net.minecraft.world.level.storage;

public interface LevelData {
	long getGameTime();
}
