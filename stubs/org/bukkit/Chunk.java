// Stand-in for Bukkit's Chunk: its place and the entities living in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class Chunk {
    private final World world;
    private final int x, z;
    final List<Entity> entities = new ArrayList<>();

    Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public int getX() { return x; }

    public int getZ() { return z; }

    public World getWorld() { return world; }

    public Entity[] getEntities() { return entities.toArray(new Entity[0]); }
}
