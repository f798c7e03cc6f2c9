/*
 * Builds the common config spec, whose only entry is SPLITER with default ","; SPEC must be built
 * after every define call, as the static block does.
 */
package com.gmail.orangeandy2007.martensite.martensitenew.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ProtectZoneConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<String> SPLITER;
	static {
		SPLITER = BUILDER.comment("The separator between the names in the name list").define("SPLITER", ",");
		SPEC = BUILDER.build();
	}
}
