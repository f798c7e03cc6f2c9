// Stand-in for Minecraft's ChunkPos.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
	public final int x, z;
	public ChunkPos(BlockPos pos) {
		x = pos.getX() >> 4;
		z = pos.getZ() >> 4;
	}
	public String toString() { return "[" + x + ", " + z + "]"; }
}
