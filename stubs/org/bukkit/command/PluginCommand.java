// Stand-in for Bukkit's PluginCommand: a command from plugin.yml, run by the plug-in's executor.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String usage) { this.usage = usage; }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }

    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            // Sent as is, while Bukkit checks permission first and replaces <command> with the
            // label.
            sender.sendMessage(usage);
        }
    }

    public List<String> tabComplete(CommandSender sender, String label, String[] args) {
        return completer.onTabComplete(sender, this, label, args);
    }
}
