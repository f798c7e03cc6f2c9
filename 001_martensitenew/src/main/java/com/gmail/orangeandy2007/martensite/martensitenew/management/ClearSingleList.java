/*
 * Deletes the zone entry selected by MapVariables.GlobalIndex. The chunk at that position is
 * removed from ChunkList, and NameList is rebuilt from every other name joined by the configured
 * separator. Nothing happens unless GlobalIndex lies inside ChunkList's bounds, and the removal
 * also needs a non-empty page box. GlobalIndex is set beforehand by IndexIndicator.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import com.gmail.orangeandy2007.martensite.martensitenew.configuration.ProtectZoneConfiguration;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables;

import java.util.HashMap;
import java.util.regex.Pattern;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ClearSingleList {
	public static void execute(LevelAccessor world, double x, double y, double z, HashMap guistate) {
		if (guistate == null)
			return;
		String CombineList = "";
		double Index = 0;
		// The range check happens on both sides; only the client plays the sound.
		if (!(MartensiteModVariables.MapVariables.GlobalIndex < MartensiteModVariables.MapVariables.get(world).ChunkList.size() && MartensiteModVariables.MapVariables.GlobalIndex >= 0.0))
			return;
		if (world instanceof Level _level && _level.isClientSide()) {
			_level.playLocalSound(x, y, z, SoundEvents.UI_BUTTON_CLICK.get(), SoundSource.NEUTRAL, 1, 1, false);
		}
		if (!(guistate.containsKey("text:page") ? ((EditBox) guistate.get("text:page")).getValue() : "").isEmpty()) {
			// The cast truncates the double index, and the range check above keeps it valid for
			// remove.
			MartensiteModVariables.MapVariables.get(world).ChunkList.remove((int) MartensiteModVariables.MapVariables.GlobalIndex);
			// SPLITER is quoted, so split takes it as written.
			String[] names = MartensiteModVariables.WorldVariables.get(world).NameList.split(Pattern.quote(ProtectZoneConfiguration.SPLITER.get()));
			// split returns no elements when NameList holds nothing but separators, and the else
			// branch below covers that case.
			if (names.length != 0) {
				for (String name : names) {
					// Every name except the one at GlobalIndex is rejoined; for names a, b, c with
					// GlobalIndex 1, the result is a, then SPLITER, then c.
					if (!(MartensiteModVariables.MapVariables.GlobalIndex == Index))
						CombineList = CombineList.isEmpty() ? name : (CombineList + ProtectZoneConfiguration.SPLITER.get() + name);
					Index++;
				}
			} else {
				String name = MartensiteModVariables.WorldVariables.get(world).NameList;
				// Runs once and treats the whole NameList as the single name at position 0.
				for (int index0 = 0; index0 < 1; index0++) {
					if (!(MartensiteModVariables.MapVariables.GlobalIndex == Index))
						CombineList = CombineList.isEmpty() ? name : (CombineList + ProtectZoneConfiguration.SPLITER.get() + name);
					Index++;
				}
			}
			MartensiteModVariables.WorldVariables.get(world).NameList = CombineList;
			MartensiteModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
