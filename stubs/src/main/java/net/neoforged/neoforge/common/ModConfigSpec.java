// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

public class ModConfigSpec {
	protected final List<ConfigValue<?>> values = new ArrayList<>();
	public void load(Path file) {
		// A missing file keeps the defaults and is not created, unlike NeoForge, which writes one
		// with defaults.
		if (Files.exists(file))
			try (FileConfig config = FileConfig.of(file)) {
				config.load();
				values.forEach(value -> value.load(config.get(value.path)));
			}
	}
	public static class Builder {
		protected final List<ConfigValue<?>> values = new ArrayList<>();
		public Builder comment(String... comment) { return this; }
		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return add(new ConfigValue<>(path, v -> defaultValue.getClass().isInstance(v) ? (T) v : defaultValue));
		}
		public ConfigValue<Double> defineInRange(String path, double defaultValue, double min, double max) {
			return add(new ConfigValue<>(path, v -> v instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : defaultValue));
		}
		private <T> ConfigValue<T> add(ConfigValue<T> value) {
			values.add(value);
			return value;
		}
		public ModConfigSpec build() {
			ModConfigSpec spec = new ModConfigSpec();
			spec.values.addAll(values);
			return spec;
		}
	}
	public static class ConfigValue<T> {
		private final String path;
		private final Function<Object, T> correct;
		private T value;
		ConfigValue(String path, Function<Object, T> correct) {
			this.path = path;
			this.correct = correct;
			load(null);
		}
		void load(Object raw) { value = correct.apply(raw); }
		/**
		 * Returns the default before loading, where NeoForge throws.
		 */
		public T get() { return value; }
	}
}
