package com.gmail.orangeandy2007.martensite.martensitenew.management;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Returns the squared distance to the nearest player in the same level, cached on the entity and
 * refreshed every 20 game ticks or when no player is cached.
 */
public class ClaudePlayerDetect {
	// 优化的 Claude 玩家检测方法
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity instanceof nmEntityCache instance) {
			BlockPos entityPos = entity.m_20183_();

			// 检查是否需要更新缓存
			Player player = instance.martensiteNew$getCacheNearestPlayer();
			// A null cached player forces a rescan every tick until someone comes within range.
			if (world.m_6106_().m_6793_() % 20L == 0 || player == null) {
				// 128 is both the search limit and the value returned when no player is found.
				double closestDistSq = 128;
				Player closestPlayer = null;

				for (Player playerLoop : world.m_6907_()) {
					if (playerLoop.m_9236_() == entity.m_9236_() && !playerLoop.m_5833_()) {
						BlockPos playerPos = playerLoop.m_20183_();
						int manhattanDist = Math.abs(playerPos.m_123341_() - entityPos.m_123341_()) + Math.abs(playerPos.m_123342_() - entityPos.m_123342_()) + Math.abs(playerPos.m_123343_() - entityPos.m_123343_());

						// Cheap prefilter: the Manhattan distance is at most sqrt(3) times the
						// straight-line distance, so sqrt(distSq*3) never drops a closer player.
						if (manhattanDist <= Math.sqrt(closestDistSq * 3)) {
							double distSq = entity.m_20280_(playerLoop);
							if (distSq < closestDistSq) {
								closestDistSq = distSq;
								closestPlayer = playerLoop;
							}
						}
					}
				}
				instance.martensiteNew$setCacheNearestPlayer(closestPlayer, world.m_6106_().m_6793_(), closestDistSq);
			}
		}
		// Casting without the instanceof check throws for entities that do not implement
		// nmEntityCache.
		return ((nmEntityCache) entity).martensiteNew$getCacheNearestPlayerDisSq();
	}

}
