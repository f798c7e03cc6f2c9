// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.nio.file.Paths;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	/**
	 * Loads config/fileName now, ignoring type.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) { spec.load(Paths.get("config", fileName)); }
}
