// Stand-in for the Forge and NeoForge mod loaders.
package net.neoforged.fml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

/**
 * Loads one mod in a single synchronous pass, scanning every class at its code location and
 * posting setup events itself, unlike FML's staged loading of all mods.
 */
public class ModLoader {
	public static void load(Class<?> modClass) throws Exception {
		EventBus modBus = new EventBus();
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader());
				var forge = c.getAnnotation(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
				if (forge != null)
					(forge.bus() == net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD ? modBus : EVENT_BUS).register(c);
				if (c.isAnnotationPresent(EventBusSubscriber.class))
					for (Method m : c.getMethods())
						if (EventBus.isSubscriber(m))
							(IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]) ? modBus : EVENT_BUS).subscribe(c, m);
			}
		}
		FMLJavaModLoadingContext.modEventBus = modBus;
		Mod neoForge = modClass.getAnnotation(Mod.class);
		if (neoForge != null)
			modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
		else modClass.getConstructor().newInstance();
		String modId = neoForge != null ? neoForge.value() : modClass.getAnnotation(net.minecraftforge.fml.common.Mod.class).value();
		InputStream language = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
		if (language != null)
			try (Reader reader = new InputStreamReader(language, StandardCharsets.UTF_8)) {
				Component.LANGUAGE.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
			}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		// Queued work runs here on the calling thread as soon as the event returns.
		modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
	}
}
