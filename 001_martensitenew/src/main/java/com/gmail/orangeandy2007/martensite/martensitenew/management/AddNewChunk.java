/*
 * Records the player's current chunk as a new zone entry when the chunk-name box holds text. The
 * chunk's x and z go into the map-level ChunkList as a two-element int array, and the typed name
 * is appended to the world-level NameList behind the configured separator. This keeps the two
 * lists aligned by position, which ClearSingleList and ShowNameProcedure depend on. Each list is
 * synced right after it changes, and a click sound plays on the client even when nothing is
 * stored.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.management;

import com.gmail.orangeandy2007.martensite.martensitenew.configuration.ProtectZoneConfiguration;
import com.gmail.orangeandy2007.martensite.martensitenew.network.MartensiteModVariables;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AddNewChunk {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// If the name box is missing or empty, only the click sound plays and nothing is stored.
		if (!(guistate.containsKey("text:chunkname") ? ((EditBox) guistate.get("text:chunkname")).getValue() : "").isEmpty()) {
			if (world instanceof Level _level) {
				if (_level.isClientSide())
					_level.playLocalSound(x, y, z, SoundEvents.UI_BUTTON_CLICK.get(), SoundSource.NEUTRAL, 1, 1, false);
			}
			int[] templist = { entity.chunkPosition().x, entity.chunkPosition().z };
			// arrays have identity equality, so compare contents
			for (Object chunk : MartensiteModVariables.MapVariables.get(world).ChunkList) {
				// A chunk that is already listed returns here, before the name is appended, so a
				// duplicate adds neither a position nor a name.
				if (chunk instanceof int[] existing && Arrays.equals(existing, templist))
					return;
			}
			System.out.println(Arrays.toString(templist));
			// The position is added before the name, so entry N of ChunkList matches name N of
			// NameList.
			MartensiteModVariables.MapVariables.get(world).ChunkList.add(templist);
			MartensiteModVariables.MapVariables.get(world).syncData(world);
			//实时同步
			MartensiteModVariables.WorldVariables.get(world).NameList = MartensiteModVariables.WorldVariables.get(world).NameList.isEmpty()
					? (guistate.containsKey("text:chunkname") ? ((EditBox) guistate.get("text:chunkname")).getValue() : "")
					: MartensiteModVariables.WorldVariables.get(world).NameList + ProtectZoneConfiguration.SPLITER.get() + (guistate.containsKey("text:chunkname") ? ((EditBox) guistate.get("text:chunkname")).getValue() : "");
			MartensiteModVariables.WorldVariables.get(world).syncData(world);
		} else {
			if (world instanceof Level _level) {
				if (_level.isClientSide())
					_level.playLocalSound(x, y, z, SoundEvents.UI_BUTTON_CLICK.get(), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
