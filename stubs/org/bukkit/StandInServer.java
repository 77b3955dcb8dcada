// Stand-in for the Minecraft server: loads the plug-in from plugin.yml, enables it, and turns typed
// lines into player commands, tab completions and creature spawns.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private final Map<String, World> worlds = new HashMap<>();
    private final Plugin plugin;

    @SuppressWarnings("unchecked")
    public StandInServer(File root) throws ReflectiveOperationException {
        Map<String, Object> descriptor = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        String name = (String) descriptor.get("name");
        plugin = (Plugin) Class.forName((String) descriptor.get("main")).getConstructor().newInstance();
        Bukkit.getPluginManager().plugins.put(name, plugin);
        new File(root, "plugins").mkdir();
        plugin.dataFolder = new File(root, "plugins/" + name);
        ((Map<String, Map<String, String>>) descriptor.get("commands"))
                .forEach((label, command) -> plugin.commands.put(label, new PluginCommand(command.get("usage"))));
        // The plug-in is enabled straight away; a real server calls onLoad first.
        plugin.onEnable();
    }

    /** Runs "cmd|tab world x z label args..." or "spawn world x z REASON"; returns what it prints. */
    public String handle(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ", -1);
        // Any world name is accepted and made on first mention, whereas a real server only has the
        // worlds it loaded.
        Location location = new Location(worlds.computeIfAbsent(words[1], World::new),
                Double.parseDouble(words[2]), Double.parseDouble(words[3]));
        if (words[0].equals("spawn")) {
            CreatureSpawnEvent event = new CreatureSpawnEvent(location, CreatureSpawnEvent.SpawnReason.valueOf(words[4]));
            Bukkit.getPluginManager().callEvent(event);
            List<Entity> entities = location.getChunk().entities;
            if (!event.isCancelled()) {
                entities.add(new Entity());
            }
            return (event.isCancelled() ? "cancelled" : "spawned") + ", entities in chunk: " + entities.size();
        }
        PluginCommand command = plugin.getCommand(words[4]);
        String[] args = Arrays.copyOfRange(words, 5, words.length);
        Player player = new Player(location);
        if (words[0].equals("tab")) {
            return String.join("\n", command.tabComplete(player, words[4], args));
        }
        command.execute(player, words[4], args);
        return String.join("\n", player.received);
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer(new File(System.getProperty("user.dir")));
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                out.println(server.handle(line));
            } catch (Exception e) {
                out.println("cannot run " + line + ": " + e);
            }
        }
    }
}
