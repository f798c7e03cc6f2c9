/*
 * Sets MapVariables.GlobalIndex from the page box; this shared selection is read by
 * ClearSingleList and ShowNameProcedure. The index is first reset to 0 and synced, so an empty box
 * or an unmatched search leaves entry 0 selected. With SearchLogic on, the text is searched for as
 * a substring of each name and the first match's position is chosen. With it off, the text is read
 * as a one-based number.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import com.gmail.orangeandy2007.martensite.martensitenew.configuration.ProtectZoneConfiguration;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables;

import java.util.HashMap;
import java.util.regex.Pattern;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.level.LevelAccessor;

public class IndexIndicator {
	public static void execute(LevelAccessor world, HashMap guistate) {
		if (guistate == null)
			return;
		double Index = 0;
		MartensiteModVariables.MapVariables.GlobalIndex = 0;
		MartensiteModVariables.MapVariables.get(world).syncData(world);
		if (!(guistate.containsKey("text:page") ? ((EditBox) guistate.get("text:page")).getValue() : "").isEmpty()) {
			if (MartensiteModVariables.MapVariables.get(world).SearchLogic) {
				String[] names = MartensiteModVariables.WorldVariables.get(world).NameList.split(Pattern.quote(ProtectZoneConfiguration.SPLITER.get()));
				if (names.length != 0) {
					for (String name : names) {
						// contains is case-sensitive and the first hit wins; searching ar in farm,
						// yard, bar selects index 0.
						if (name.contains(guistate.containsKey("text:page") ? ((EditBox) guistate.get("text:page")).getValue() : "")) {
							MartensiteModVariables.MapVariables.GlobalIndex = Index;
							MartensiteModVariables.MapVariables.get(world).syncData(world);
							return;
						}
						Index++;
					}
				} else {
					String name = MartensiteModVariables.WorldVariables.get(world).NameList;
					// Runs once and treats the whole NameList as the name at index 0.
					for (int index1 = 0; index1 < 1; index1++) {
						if (name.contains(guistate.containsKey("text:page") ? ((EditBox) guistate.get("text:page")).getValue() : "")) {
							MartensiteModVariables.MapVariables.GlobalIndex = Index;
							MartensiteModVariables.MapVariables.get(world).syncData(world);
							return;
						}
						Index++;
					}
				}
			} else {
				// Turns one-based input into a zero-based index clamped at 0: 3 gives 2, and 0,
				// negative or unparsable text gives 0. No upper bound is applied here.
				MartensiteModVariables.MapVariables.GlobalIndex = Math.max(0, new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((guistate.containsKey("text:page") ? ((EditBox) guistate.get("text:page")).getValue() : "")) - 1);
				MartensiteModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
