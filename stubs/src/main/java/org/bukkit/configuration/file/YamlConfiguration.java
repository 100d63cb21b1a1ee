// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** FileConfiguration read and written as UTF-8 YAML through SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public YamlConfigurationOptions options() {
        return options;
    }

    @Override
    public String saveToString() {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dumperOptions.setIndent(2);
        String header = "";
        if (options.header() != null) {
            header = "# " + options.header().replace("\n", "\n# ") + "\n\n";
        }
        return header + new Yaml(dumperOptions).dump(values(options.copyDefaults()));
    }

    public void loadFromString(String contents) {
        Object loaded = new Yaml().load(contents);
        if (loaded != null && !(loaded instanceof Map)) {
            // A document whose top level is not a map throws an unchecked exception here. Bukkit
            // throws the checked InvalidConfigurationException instead, and its loadConfiguration
            // logs that rather than letting it out.
            throw new IllegalArgumentException("The top level of a configuration must be a map of keys");
        }
        load(loaded == null ? Collections.emptyMap() : (Map<?, ?>) loaded);
    }

    /** A missing file gives an empty configuration, as on a server. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try {
                config.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A file that cannot be read throws here. Bukkit's loadConfiguration logs the
                // error and returns the empty configuration instead.
                throw new IllegalStateException("Cannot load " + file, e);
            }
        }
        return config;
    }
}
