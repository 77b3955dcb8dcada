// Stand-in for Bukkit's Location: a block's x and z in a world.
package org.bukkit;

public class Location {
    private final World world;
    private final double x, z;

    public Location(World world, double x, double z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public World getWorld() { return world; }

    public Chunk getChunk() { return world.getChunkAt((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4); }
}
