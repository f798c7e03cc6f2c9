// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public class Entity {
	private final Level level;
	private double x, y, z;
	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public ChunkPos chunkPosition() { return new ChunkPos(blockPosition()); }
	public double distanceToSqr(Entity entity) {
		double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
		return dx * dx + dy * dy + dz * dz;
	}
}
