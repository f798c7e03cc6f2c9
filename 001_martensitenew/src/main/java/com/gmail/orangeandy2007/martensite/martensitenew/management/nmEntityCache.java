/*
 * Per-entity store for the nearest player, the game time it was found at, and its squared
 * distance, filled and read by ClaudePlayerDetect.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import net.minecraft.world.entity.player.Player;

public interface nmEntityCache {
	//这个接口用于 Entity 印入一些必要的引用
	Player martensiteNew$getCacheNearestPlayer();

	void martensiteNew$setCacheNearestPlayer(Player player, long gameTime, double disSq);

	long martensiteNew$getCacheTime();

	/**
	 * Returns 128 unless an implementation overrides it, the same squared radius
	 * ClaudePlayerDetect starts from.
	 */
	default double martensiteNew$getCacheNearestPlayerDisSq() {
		return 128;
	}

	void martensiteNew$setNowCancel(boolean nowCancel);
}
