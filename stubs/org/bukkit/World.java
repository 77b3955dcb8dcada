// Stand-in for Bukkit's World: a name and the chunks mentioned so far.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
    private final String name;
    private final Map<String, Chunk> chunks = new HashMap<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public Chunk getChunkAt(int x, int z) {
        return chunks.computeIfAbsent(x + "," + z, key -> new Chunk(this, x, z));
    }
}
