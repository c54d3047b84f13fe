// Stand-in for the Bukkit API: prints each sound heard.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name) {
        super(name);
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location at, Sound sound, float volume, float pitch) {
        // The stub prints the sound where Bukkit would play it to the player's client.
        System.out.println("[" + name + "] hears " + sound + " " + volume + " " + pitch);
    }
}
