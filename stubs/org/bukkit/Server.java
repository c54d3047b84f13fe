// Stand-in for a Bukkit server, started as the README says.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final Map<String, Player> players = new LinkedHashMap<>();

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static void main(String[] args) throws Exception {
        // plugin.yml's keys as indented: commands are two spaces in.
        Map<String, String> yml = new HashMap<>();
        // The stub reads plugin.yml as plain "key: value" lines rather than as YAML, so command
        // names stay keyed with their two leading spaces, and a command matches only by exact
        // name, with no aliases.
        for (String line : new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes(), UTF_8).split("\n")) {
            String[] entry = line.split(":\\s*", 2);
            yml.put(entry[0], entry[entry.length - 1]);
        }
        Server server = new Server();
        for (String name : args) {
            server.players.put(name, new Player(name));
        }
        Bukkit.server = server;
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File("plugins", yml.get("name")));
        plugin.onEnable();

        Scanner input = new Scanner(System.in, UTF_8);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] typed = line.split(": ", 2);
            Player player = typed.length == 2 ? server.players.get(typed[0]) : null;
            CommandSender sender = player == null ? server.console : player;
            String[] words = (player == null ? line : typed[1]).split(" ");
            server.scheduler.runTask(plugin, () -> {
                if (yml.containsKey("  " + words[0])) {
                    plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
                } else {
                    sender.sendMessage("Unknown command. Type \"/help\" for help.");
                }
            });
        }
        server.scheduler.finish();
        plugin.onDisable();
    }
}
