/*
 * Completes the command's first word with whichever of set, cancel and list begin with the typed
 * text, case ignored.
 */
package brarora.Sudark.maxEntitiesInChunk.Command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.jetbrains.annotations.NotNull;

public class TabManager implements TabCompleter {

    @Override
    public List<String> onTabComplete(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        List<String> completions = new ArrayList<>();
        // Only the first argument is completed, with the subcommands CommandManager handles.
        if (args.length == 1) {
            for (String subCommand : new String[]{"set", "cancel", "list"}) {
                // An empty word matches all three and "C" gives only cancel; a word longer than a
                // name fails the match.
                if (subCommand.regionMatches(true, 0, args[0], 0, args[0].length())) {
                    completions.add(subCommand);
                }
            }
        }
        return completions;
    }
}
