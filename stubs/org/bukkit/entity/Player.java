// Stand-in for Bukkit's Player: where the player stands and the messages the player received.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final Location location;
    public final List<String> received = new ArrayList<>();

    public Player(Location location) { this.location = location; }

    public Location getLocation() { return location; }

    @Override
    public void sendMessage(String message) { received.add(message); }
}
