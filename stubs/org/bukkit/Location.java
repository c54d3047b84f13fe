// Stand-in for the Bukkit API: a player's place, which nothing here reads.
package org.bukkit;

public class Location {
}
