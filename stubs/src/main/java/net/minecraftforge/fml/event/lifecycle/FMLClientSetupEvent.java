// Stand-in for Forge's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

public class FMLClientSetupEvent extends net.neoforged.fml.event.lifecycle.FMLClientSetupEvent {
	public final List<Runnable> work = new ArrayList<>();
	public void enqueueWork(Runnable task) { work.add(task); }
}
