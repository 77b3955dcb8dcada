package brarora.Sudark.maxEntitiesInChunk;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds per-world chunk limits in memory and mirrors them to chunks.yml as world -> "x,z" ->
 * limit.
 */
public class FileManager {
    /**
     * Static fields initialise on first use of this class, so the plugin must already be
     * registered for get() to return it.
     */
    static File folder = MaxEntitiesInChunk.get().getDataFolder();
    static File configFile = new File(folder, "chunks.yml");
    public static Map<String, Map<String, Integer>> ChunksInWorld = new HashMap<>();
    /**
     * The file is read here, before loadConfig creates the folder or file; a missing file yields
     * an empty configuration.
     */
    static YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    public static void loadConfig() {
        // Check if the plugin data folder exists
        if (!folder.exists()) {
            // Create the plugin data folder
            folder.mkdir();
        }

        // Check if the configuration file exists
        if (!configFile.exists()) {
            try {
                // Create the configuration file
                configFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Access the configuration data for each world
        loadData();
    }
    /**
     * Adds or replaces worlds in ChunksInWorld without clearing it first, so calling it twice
     * never drops entries already in memory.
     */
    static void loadData() {

        for (String worldName : config.getKeys(false)) {
            Map<String, Integer> chunkMap = new HashMap<>();

            // Access the configuration section for the world
            ConfigurationSection worldSection = config.getConfigurationSection(worldName);

            // Access the configuration data for each chunk
            for (String chunkKey : worldSection.getKeys(false)) {
                // A value that is not a number reads as 0.
                int value = worldSection.getInt(chunkKey);
                chunkMap.put(chunkKey, value);

            }
            // Put the chunkMap into the ChunksInWorld map using the world name as the key
            ChunksInWorld.put(worldName, chunkMap);
        }
    }

    /**
     * Rewrites the whole file from ChunksInWorld, so the map is the only source of truth after
     * loading.
     */
    public static void saveData() {

        // Clear old entries so removed chunk limits are not kept in the file
        for (String key : config.getKeys(false)) {
            config.set(key, null);
        }

        for (Map.Entry<String, Map<String, Integer>> worldEntry : ChunksInWorld.entrySet()) {
            String worldName = worldEntry.getKey();
            Map<String, Integer> chunkMap = worldEntry.getValue();

            for (Map.Entry<String, Integer> chunkEntry : chunkMap.entrySet()) {
                String chunkKey = chunkEntry.getKey();
                Integer value = chunkEntry.getValue();

                // Save the data to the configuration
                config.set(worldName + "." + chunkKey, value);
            }
        }

        // Save the configuration file
        try {
            config.save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
