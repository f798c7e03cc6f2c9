// Stand-in for Forge's ModConfig; its Type is NeoForge's.
package net.minecraftforge.fml.config;

public class ModConfig extends net.neoforged.fml.config.ModConfig {}
