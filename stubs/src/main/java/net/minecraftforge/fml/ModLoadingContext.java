// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import net.neoforged.fml.ModContainer;

public class ModLoadingContext extends ModContainer {
	public static ModLoadingContext get() { return new ModLoadingContext(); }
}
