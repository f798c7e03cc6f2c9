/*
 * Returns the name in NameList at position MapVariables.GlobalIndex for display. If NameList or
 * the page box is empty, the translated data.nothing text is returned instead. An index past the
 * last name gives an empty string.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import com.gmail.orangeandy2007.martensite.martensitenew.configuration.ProtectZoneConfiguration;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables;

import java.util.HashMap;
import java.util.regex.Pattern;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class ShowNameProcedure {
	public static String execute(LevelAccessor world, HashMap guistate) {
		if (guistate == null)
			return "";
		double Index = 0;
		String ChunkName = "";
		if (!MartensiteModVariables.WorldVariables.get(world).NameList.isEmpty() && !(guistate.containsKey("text:page") ? ((EditBox) guistate.get("text:page")).getValue() : "").isEmpty()) {
			String[] names = MartensiteModVariables.WorldVariables.get(world).NameList.split(Pattern.quote(ProtectZoneConfiguration.SPLITER.get()));
			if (names.length != 0) {
				for (String name : names) {
					// There is no break: every name is scanned, and the one at position
					// GlobalIndex is kept.
					if (MartensiteModVariables.MapVariables.GlobalIndex == Index) {
						ChunkName = name;
					}
					Index++;
				}
			} else {
				String name = MartensiteModVariables.WorldVariables.get(world).NameList;
				// Runs once and treats the whole NameList as the name at index 0.
				for (int index2 = 0; index2 < 1; index2++) {
					if (MartensiteModVariables.MapVariables.GlobalIndex == Index) {
						ChunkName = name;
					}
					Index++;
				}
			}
			return ChunkName;
		} else {
			return Component.translatable("data.nothing").getString();
		}
	}
}
