// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings held as nested sections and reached by dotted paths ("Lista.Prefix"); a key written
 * "1:" is the path element "1". Values that are not set come from the defaults, if any.
 */
public abstract class FileConfiguration {
    private final Map<String, Object> root = new LinkedHashMap<>();
    private FileConfiguration defaults;

    public Object get(String path) {
        Object value = find(path);
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public boolean isSet(String path) {
        return find(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return getBoolean(path, defaults != null && defaults.getBoolean(path));
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = find(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public void set(String path, Object value) {
        // A null value is kept as a key with no value, where Bukkit removes the key.
        section(path, true).put(last(path), value);
    }

    public void addDefault(String path, Object value) {
        if (defaults == null) {
            defaults = new YamlConfiguration();
        }
        defaults.set(path, value);
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public void save(File file) throws IOException {
        File folder = file.getAbsoluteFile().getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        Files.write(file.toPath(), saveToString().getBytes("UTF-8"));
    }

    public abstract String saveToString();

    /** The values as nested maps, with the defaults copied in where asked to. */
    protected Map<String, Object> values(boolean copyDefaults) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (copyDefaults && defaults != null) {
            merge(values, defaults.root);
        }
        merge(values, root);
        return values;
    }

    /** Loads nested maps, whatever the type of their keys, as sections with text keys. */
    protected void load(Map<?, ?> map) {
        root.clear();
        merge(root, map);
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<?, ?> from) {
        for (Map.Entry<?, ?> entry : from.entrySet()) {
            String key = String.valueOf(entry.getKey());
            if (entry.getValue() instanceof Map) {
                Object existing = into.get(key);
                Map<String, Object> child = existing instanceof Map ? (Map<String, Object>) existing : new LinkedHashMap<String, Object>();
                merge(child, (Map<?, ?>) entry.getValue());
                into.put(key, child);
            } else {
                into.put(key, entry.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> section(String path, boolean create) {
        Map<String, Object> section = root;
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = section.get(parts[i]);
            if (!(child instanceof Map)) {
                if (!create) {
                    return null;
                }
                child = new LinkedHashMap<String, Object>();
                section.put(parts[i], child);
            }
            section = (Map<String, Object>) child;
        }
        return section;
    }

    /** The value set at path in this configuration itself, not in its defaults. */
    private Object find(String path) {
        Map<String, Object> section = section(path, false);
        return section == null ? null : section.get(last(path));
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
