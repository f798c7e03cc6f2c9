// Stand-in for NeoForge's ModConfigSpec: values read from a TOML file with NightConfig, the default where absent or invalid.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ModConfigSpec {
    protected final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Path file) {
        if (!Files.exists(file))
            return;
        try (FileConfig config = FileConfig.of(file)) {
            config.load();
            for (ConfigValue<?> value : values)
                value.set(config.get(value.path));
        }
    }

    public static class Builder {
        protected final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder comment(String... comment) {
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(path, defaultValue, v -> defaultValue.getClass().isInstance(v) ? defaultValue.getClass().cast(v) : null));
        }

        public ConfigValue<Double> defineInRange(String path, double defaultValue, double min, double max) {
            return add(new ConfigValue<>(path, defaultValue, v -> v instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : null));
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
        private final T defaultValue;
        private final Function<Object, ?> correct;
        private T value;

        ConfigValue(String path, T defaultValue, Function<Object, ?> correct) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.correct = correct;
        }

        @SuppressWarnings("unchecked")
        void set(Object raw) {
            value = (T) correct.apply(raw);
        }

        public T get() {
            return value == null ? defaultValue : value;
        }
    }
}
