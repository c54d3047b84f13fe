// Stand-in for the Bukkit API: answered by the running stand-in Server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static Server server;

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static List<Player> getOnlinePlayers() {
        return server.players;
    }
}
