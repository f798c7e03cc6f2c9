/*
 * Flips the map-level SearchLogic flag between name search and index lookup, and syncs it so
 * IndexIndicator and ShowSearchProcedure see the new mode.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables;

import net.minecraft.world.level.LevelAccessor;

public class SearchSwitch {
	public static void execute(LevelAccessor world) {
		MartensiteModVariables.MapVariables.get(world).SearchLogic = !MartensiteModVariables.MapVariables.get(world).SearchLogic;
		MartensiteModVariables.MapVariables.get(world).syncData(world);
	}
}
