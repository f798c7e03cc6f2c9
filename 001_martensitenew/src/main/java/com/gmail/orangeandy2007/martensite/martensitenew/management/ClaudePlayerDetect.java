/*
 * Returns the squared distance from an entity to its nearest non-spectator player in the same
 * level, cached on the entity through nmEntityCache. The search reruns only when the game time is
 * a multiple of 20 or no player is cached. Otherwise the cached distance is returned unchanged.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ClaudePlayerDetect {
	// 优化的 Claude 玩家检测方法
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity instanceof nmEntityCache instance) {
			BlockPos entityPos = entity.blockPosition();

			// 检查是否需要更新缓存
			Player player = instance.martensiteNew$getCacheNearestPlayer();
			if (world.getLevelData().getGameTime() % 20L == 0 || player == null) {
				// 128 is both the starting squared radius and the value stored when no player is
				// closer, the same as the interface default.
				double closestDistSq = 128;
				Player closestPlayer = null;

				for (Player playerLoop : world.players()) {
					if (playerLoop.level() == entity.level() && !playerLoop.isSpectator()) {
						BlockPos playerPos = playerLoop.blockPosition();
						int manhattanDist = Math.abs(playerPos.getX() - entityPos.getX()) + Math.abs(playerPos.getY() - entityPos.getY()) + Math.abs(playerPos.getZ() - entityPos.getZ());

						// Manhattan distance is at most sqrt(3) times the straight-line distance,
						// so this cheap filter never skips a closer player; with 128 the cutoff is
						// about 19.6 blocks, and it tightens as closestDistSq shrinks.
						if (manhattanDist <= Math.sqrt(closestDistSq * 3)) {
							double distSq = entity.distanceToSqr(playerLoop);
							if (distSq < closestDistSq) {
								closestDistSq = distSq;
								closestPlayer = playerLoop;
							}
						}
					}
				}
				instance.martensiteNew$setCacheNearestPlayer(closestPlayer, world.getLevelData().getGameTime(), closestDistSq);
			}
		}
		return ((nmEntityCache) entity).martensiteNew$getCacheNearestPlayerDisSq();
	}

}
