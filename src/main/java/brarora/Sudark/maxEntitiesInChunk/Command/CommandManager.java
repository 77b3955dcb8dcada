/*
 * Runs the LimitEntitiesInChunk command for a player, acting on the chunk they stand in. It reads
 * and edits FileManager.ChunksInWorld, a map from world name to a map from "x,z" chunk key to
 * entity limit, which the spawn listener also reads. The set and cancel paths change that map and
 * then call FileManager.saveData to rewrite chunks.yml.
 */
package brarora.Sudark.maxEntitiesInChunk.Command;

import java.util.HashMap;

import org.bukkit.Chunk;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import brarora.Sudark.maxEntitiesInChunk.FileManager;

public class CommandManager implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (commandSender instanceof Player){
            Player player = (Player) commandSender;
        Chunk chunk = player.getLocation().getChunk();
        int chunkX = chunk.getX();
        int chunkZ = chunk.getZ();
        // The key format is shared with the spawn listener: a chunk at X=3, Z=-2 gives "3,-2".
        String chunkCode = chunkX + "," + chunkZ;
        String worldName = chunk.getWorld().getName();


        if (args.length == 1) {

            if (args[0].equalsIgnoreCase("cancel")) {
                // Handle the cancel command
                if (FileManager.ChunksInWorld.containsKey(worldName)) {
                    // The world check matters because cancelChunk calls get(worldName) and needs a
                    // non-null inner map.
                    cancelChunk(player, worldName, chunkCode);
                } else{
                    player.sendMessage("[§eLimitEntitiesInChunk§r] \n" +
                                "        区块[§e" + chunkCode+"§r]没有设置上限");
                }
                return true;
            }
            if (args[0].equalsIgnoreCase("list")){
                // Handle the list command
                for (String nameOfWorld : FileManager.ChunksInWorld.keySet()) {
                    player.sendMessage("[§eLimitEntitiesInChunk§r] \n" +
                            "   世界[§e" + nameOfWorld + "§r]的区块上限列表：");
                    // Lists every stored chunk in HashMap order, not sorted.
                    for (String chunkKey : FileManager.ChunksInWorld.get(nameOfWorld).keySet()) {
                        player.sendMessage("\n      区块[§e" + chunkKey
                                + "§r]的上限为 §b" + FileManager.ChunksInWorld.get(nameOfWorld).get(chunkKey));
                    }
                }
                return true;
            }
        }

        if (args.length == 2 && args[0].equalsIgnoreCase("set")) {
            int amount;
            try {
                amount = Integer.parseInt(args[1]);
            } catch (Exception e) {
                player.sendMessage("[§eLimitEntitiesInChunk§r] \n" +
                        "        请输入一个有效的整数");
                // Returning false makes Bukkit show the command's usage text along with this
                // message.
                return false;
            }
            // The first limit in a world creates its inner map, and an existing limit is
            // overwritten. Any int is accepted, so 0 blocks every natural spawn in the chunk.
            if (FileManager.ChunksInWorld.containsKey(worldName)) {
                FileManager.ChunksInWorld.get(worldName).put(chunkCode, amount);
            } else {
                FileManager.ChunksInWorld.put(worldName, new HashMap<>());
                FileManager.ChunksInWorld.get(worldName).put(chunkCode, amount);
            }
            player.sendMessage("[§eLimitEntitiesInChunk§r] \n" +
                    "        区块[§e" + chunkCode
                    + "§r]已设置上限 §b" + amount);
            FileManager.saveData();

            return true;
        }
        }
        // Non-player senders and unmatched arguments end here.
        return false;
    }


    /**
     * Removing the key makes the listener fall back to its default of 20, which the message
     * reports.
     */
    private void cancelChunk(Player player, String worldName, String chunkCode) {

        FileManager.ChunksInWorld.get(worldName).remove(chunkCode);

        player.sendMessage("[§eLimitEntitiesInChunk§r] \n" +
                "        区块[§e" + chunkCode
                + "§r]已恢复默认上限 §b20");

        FileManager.saveData();
    }
}
