// Stand-in for the Bukkit API: an online player. A sound it hears is printed as one line.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final Location location = new Location();

    public Player(String name) {
        super(name);
    }

    public Location getLocation() {
        return location;
    }

    public void playSound(Location at, Sound sound, float volume, float pitch) {
        System.out.println("[" + name + "] hears " + sound + " volume " + volume + " pitch " + pitch);
    }
}
