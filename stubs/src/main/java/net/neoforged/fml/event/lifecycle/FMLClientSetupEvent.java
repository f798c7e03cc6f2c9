// Stand-in for NeoForge's FMLClientSetupEvent.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent implements IModBusEvent {}
