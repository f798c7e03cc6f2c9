/*
 * Empties both protection lists when the gui state holds a ticked SafeLock checkbox; with a null
 * state, no such key or the box unticked, nothing changes.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ClearAllList {
	public static void execute(LevelAccessor world, double x, double y, double z, HashMap guistate) {
		if (guistate == null)
			return;
		if (guistate.containsKey("checkbox:SafeLock") && ((Checkbox) guistate.get("checkbox:SafeLock")).selected()) {
			// The click sound plays only for a client-side level; the lists change either way.
			if (world instanceof Level _level && _level.isClientSide())
				_level.playLocalSound(x, y, z, SoundEvents.UI_BUTTON_CLICK.get(), SoundSource.NEUTRAL, 1, 1, false);
			// Each change is followed by syncData, which marks it dirty and, on a server level,
			// sends it to clients.
			MartensiteModVariables.MapVariables.get(world).ChunkList.clear();
			MartensiteModVariables.MapVariables.get(world).syncData(world);
			MartensiteModVariables.WorldVariables.get(world).NameList = "";
			MartensiteModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
