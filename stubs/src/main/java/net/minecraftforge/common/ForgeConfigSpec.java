// Stand-in for Forge's ForgeConfigSpec, here NeoForge's ModConfigSpec.
package net.minecraftforge.common;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ForgeConfigSpec extends ModConfigSpec {
	public static class Builder extends ModConfigSpec.Builder {
		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec();
			spec.values.addAll(values);
			return spec;
		}
	}
}
