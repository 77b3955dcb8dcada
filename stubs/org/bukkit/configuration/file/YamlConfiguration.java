// Stand-in for Bukkit's YamlConfiguration: a YAML file's tree, read and written with snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
    private YamlConfiguration(Map<String, Object> map) { super(map == null ? new LinkedHashMap<>() : map); }

    /** A missing file reads as empty. */
    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return new YamlConfiguration(new Yaml().load(Files.readString(file.toPath())));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Parent folders are not made here, unlike Bukkit's save, which creates them first.
        Files.writeString(file.toPath(), new Yaml(options).dump(map));
    }
}
