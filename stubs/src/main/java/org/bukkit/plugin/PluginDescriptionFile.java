// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** plugin.yml, read as a server reads it: name, version, main, authors, website and commands. */
public final class PluginDescriptionFile {
    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> loaded = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8));
        map = loaded == null ? new LinkedHashMap<String, Object>() : loaded;
        // Bukkit throws InvalidDescriptionException here and turns spaces in the name into
        // underscores; this stub does neither.
        if (getName() == null || getVersion() == null || getMain() == null) {
            throw new IllegalArgumentException("plugin.yml needs name, version and main");
        }
    }

    public String getName() {
        return text("name");
    }

    public String getVersion() {
        return text("version");
    }

    public String getMain() {
        return text("main");
    }

    public String getWebsite() {
        return text("website");
    }

    public List<String> getAuthors() {
        List<String> authors = new ArrayList<>();
        if (map.get("author") != null) {
            authors.add(text("author"));
        }
        if (map.get("authors") instanceof List) {
            for (Object author : (List<?>) map.get("authors")) {
                authors.add(String.valueOf(author));
            }
        }
        return authors;
    }

    /** Each command's name with its settings (usage and so on), as written under commands:. */
    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        Object commands = map.get("commands");
        return commands instanceof Map ? (Map<String, Map<String, Object>>) commands : Collections.<String, Map<String, Object>>emptyMap();
    }

    private String text(String key) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }
}
