// Stand-in for Bukkit's Entity: something that lives in a chunk.
package org.bukkit.entity;

public class Entity {
}
