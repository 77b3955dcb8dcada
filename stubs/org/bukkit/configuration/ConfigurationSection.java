// Stand-in for Bukkit's ConfigurationSection: a view of one map of the YAML tree.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    protected final Map<String, Object> map;

    protected ConfigurationSection(Map<String, Object> map) { this.map = map; }

    /**
     * Ignores deep, unlike Bukkit, which then also lists nested paths.
     */
    public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(map.keySet()); }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        return map.get(path) instanceof Map ? new ConfigurationSection((Map<String, Object>) map.get(path)) : null;
    }

    public int getInt(String path) { return map.get(path) instanceof Number number ? number.intValue() : 0; }

    /** A dotted path makes the sections on its way; null removes. */
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot >= 0) {
            map.computeIfAbsent(path.substring(0, dot), key -> new LinkedHashMap<>());
            getConfigurationSection(path.substring(0, dot)).set(path.substring(dot + 1), value);
        } else if (value == null) {
            map.remove(path);
        } else {
            map.put(path, value);
        }
    }
}
