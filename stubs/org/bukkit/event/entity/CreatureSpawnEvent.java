// Stand-in for Bukkit's CreatureSpawnEvent: where and why a creature spawns, and whether it may.
package org.bukkit.event.entity;

import org.bukkit.Location;

public class CreatureSpawnEvent {
    /**
     * Only five of Bukkit's many spawn reasons exist here.
     */
    public enum SpawnReason { NATURAL, SPAWNER, SPAWNER_EGG, BREEDING, CUSTOM }

    private final Location location;
    private final SpawnReason spawnReason;
    private boolean cancelled;

    public CreatureSpawnEvent(Location location, SpawnReason spawnReason) {
        this.location = location;
        this.spawnReason = spawnReason;
    }

    public Location getLocation() { return location; }

    public SpawnReason getSpawnReason() { return spawnReason; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
