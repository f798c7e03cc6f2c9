/*
 * Declares one client-side setting, the ratio between real time and game time, on a NeoForge
 * config spec; the value is defined on the builder before the static block builds SPEC, so it is
 * part of that spec.
 */
package com.gmail.orangeandy2007.realTimeIndustry;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    /**
     * Accepts 1.0 to 1000.0 and defaults to 1.0; PlayerTracking divides the seconds spent away by
     * it, so 3600 seconds at 5.0 becomes 720.
     */
    public static final ModConfigSpec.ConfigValue<Double> TIME_RATIO = BUILDER.comment(
            "The ratio of real time and game time",
            "For example, 1.0 means 1 : 1 transform between real time and game time",
            "And 5.0 mean 5 : 1 transform between real time and game time")
            .defineInRange("ratio",1.0,1D,1000D);

    // built after all values are defined so they belong to the spec
    static {
        SPEC = BUILDER.build();
    }
}
