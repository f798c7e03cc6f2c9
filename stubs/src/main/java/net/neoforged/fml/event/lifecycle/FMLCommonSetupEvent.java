// Stand-in for NeoForge's FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.fml.event.IModBusEvent;

public class FMLCommonSetupEvent implements IModBusEvent {}
