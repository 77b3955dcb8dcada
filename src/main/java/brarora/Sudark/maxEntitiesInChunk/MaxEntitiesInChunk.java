/*
 * Plugin entry point: enabling it loads the saved chunk limits, then wires up the spawn listener
 * and the command's executor and tab completer. get() finds this plugin by name so FileManager can
 * reach its data folder.
 */
package brarora.Sudark.maxEntitiesInChunk;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import brarora.Sudark.maxEntitiesInChunk.Command.CommandManager;
import brarora.Sudark.maxEntitiesInChunk.Command.TabManager;

public final class MaxEntitiesInChunk extends JavaPlugin {

    @Override
    public void onEnable() {
        FileManager.loadConfig();
        Bukkit.getPluginManager().registerEvents(new EntitySpawnListener(),this);
        this.getCommand("LimitEntitiesInChunk").setExecutor(new CommandManager());
        this.getCommand("LimitEntitiesInChunk").setTabCompleter(new TabManager());
    }


    static Plugin get(){
        return Bukkit.getPluginManager().getPlugin("MaxEntitiesInChunk");
    }


}
