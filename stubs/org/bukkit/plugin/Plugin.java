// Stand-in for Bukkit's Plugin: its data folder and the commands plugin.yml declares, set by the server.
package org.bukkit.plugin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class Plugin {
    public File dataFolder;
    public final Map<String, PluginCommand> commands = new HashMap<>();

    public File getDataFolder() { return dataFolder; }

    public PluginCommand getCommand(String name) { return commands.get(name); }

    public abstract void onEnable();
}
