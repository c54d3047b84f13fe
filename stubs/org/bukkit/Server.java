// Stand-in for a Bukkit server, which can't be had here.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final List<Player> players = new ArrayList<>();

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
