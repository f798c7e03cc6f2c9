/*
 * Adds to every Entity the four fields behind nmEntityCache: a cached nearest player, the game
 * time of caching, that player's squared distance and a cancel flag, with accessors that read and
 * write them directly.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.mixin;

import com.gmail.orangeandy2007.martensite.martensitenew.management.nmEntityCache;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Entity.class)
public abstract class EntityMixin implements nmEntityCache {
	@Unique
	private Player martensiteNew$cacheNearestPlayer;
	@Unique
	private long martensiteNew$cacheTime;
	@Unique
	private double martensiteNew$cacheNearestPlayerDisSq;
	@Unique
	private boolean martensiteNew$nowCancel;

	@Override
	public Player martensiteNew$getCacheNearestPlayer() {
		return martensiteNew$cacheNearestPlayer;
	}

	@Override
	public void martensiteNew$setCacheNearestPlayer(Player player, long gameTime, double disSq) {
		martensiteNew$cacheNearestPlayer = player;
		martensiteNew$cacheTime = gameTime;
		martensiteNew$cacheNearestPlayerDisSq = disSq;
	}

	@Override
	public long martensiteNew$getCacheTime() {
		return martensiteNew$cacheTime;
	}

	@Override
	public double martensiteNew$getCacheNearestPlayerDisSq() {
		return martensiteNew$cacheNearestPlayerDisSq;
	}

	@Override
	public void martensiteNew$setNowCancel(boolean nowCancel) {
		martensiteNew$nowCancel = nowCancel;
	}
}
