/*
 * Cancels natural creature spawns in a chunk that already holds as many entities as its limit. The
 * limit is read from FileManager.ChunksInWorld by world name and "x,z" key, with 20 as the
 * default.
 */
package brarora.Sudark.maxEntitiesInChunk;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class EntitySpawnListener implements Listener {
    @EventHandler(ignoreCancelled = true)
    public void onEntitySpawn(CreatureSpawnEvent event){
        if (event.getSpawnReason()== CreatureSpawnEvent.SpawnReason.NATURAL) {

            Location location = event.getLocation();
            Chunk chunk = location.getChunk();
            int chunkX = chunk.getX();
            int chunkZ = chunk.getZ();
            String chunkCode = chunkX + "," + chunkZ;
            String worldName = location.getWorld().getName();

            // Get the number of entities in the chunk
            int entityCount = chunk.getEntities().length;


            // 获取区块的实体上限

            int maxEntitiesInChunk = 20;
            // A stored per-chunk limit replaces the default. The count includes every entity in
            // the chunk, so with a limit of 20, a chunk holding 20 entities of any kind cancels
            // the spawn, while 19 lets it through.
            if (FileManager.ChunksInWorld.containsKey(chunk.getWorld().getName())
                    &&
                    FileManager.ChunksInWorld.get(worldName).containsKey(chunkCode)) {
                maxEntitiesInChunk = FileManager.ChunksInWorld.get(worldName).get(chunkCode);
            }
            // Check if one more entity would exceed the limit
            if (entityCount >= maxEntitiesInChunk) {
                // Cancel the spawn event
                event.setCancelled(true);


            }
        }
    }
}
