/*
 * Returns the translated label for the current search mode: the name-search text when SearchLogic
 * is set, and the index text otherwise.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class ShowSearchProcedure {
	public static String execute(LevelAccessor world) {
		if (MartensiteModVariables.MapVariables.get(world).SearchLogic) {
			return Component.translatable("data.logic.search_name").getString();
		} else {
			return Component.translatable("data.logic.search_index").getString();
		}
	}
}
