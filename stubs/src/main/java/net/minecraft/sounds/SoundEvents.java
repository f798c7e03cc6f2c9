// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
	public static final Holder.Reference<SoundEvent> UI_BUTTON_CLICK = new Holder.Reference<>(new SoundEvent());
}
