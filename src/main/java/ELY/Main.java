/*
 * Bukkit plugin that answers /musica <name> by reading a text file from the plugin's canciones
 * folder and playing its sounds line by line. Each line holds comma-separated sound and pitch
 * pairs joined by semicolons, then a colon and a delay. File reading and waiting run in an
 * asynchronous task. Each line's sounds are handed back to the main server thread with runTask,
 * and the async thread then sleeps for that line's delay before reading on. Enabling and disabling
 * the plugin only print a status message to the console.
 */
package ELY;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        ConsoleCommandSender console = getServer().getConsoleSender();
        console.sendMessage("§a[ELY_Music_Plugin] Plugin Activo!");
    }

    @Override
    public void onDisable() {
        ConsoleCommandSender console = getServer().getConsoleSender();
        console.sendMessage("§c[ELY_Music_Plugin] Plugin Desactivado!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("musica")) {
            if (args.length < 1) {
                sender.sendMessage("§cUso correcto: /musica <nombre_de_la_cancion>");
                return true;
            }

            String songName = args[0];
            // A sender that is not a player, such as the console, leaves this null, which later
            // makes each line play to every online player instead of only the sender.
            Player player = sender instanceof Player ? (Player) sender : null;

            // Reproducir música en un hilo separado para evitar bloquear el servidor
            Bukkit.getScheduler().runTaskAsynchronously(this, () -> {
                try {
                    // Cargar y reproducir la canción
                    Path songPath = Paths.get(getDataFolder().toString(), "canciones", songName + ".txt");
                    // Solo se permiten archivos dentro de la carpeta "canciones"
                    Path songsDir = Paths.get(getDataFolder().toString(), "canciones").normalize();
                    // Both paths are normalized before they are compared, so a name such as ../x
                    // that resolves outside canciones gets the same not-found reply as a missing
                    // file.
                    if (!songPath.normalize().startsWith(songsDir) || !Files.exists(songPath)) {
                        sender.sendMessage("§cLa canción " + songName + " no existe.");
                        return;
                    }

                    List<String> lines = Files.readAllLines(songPath);
                    for (String line : lines) {
                        if (line.trim().isEmpty()) continue;

                        // A line must split into exactly two colon parts, for example
                        // NOTE,1.0;OTHER,2.0:4; lines with no colon or with extra colons are
                        // skipped.
                        String[] parts = line.split(":");
                        if (parts.length != 2) continue;

                        String[] sounds = parts[0].split(";");
                        // A non-numeric delay throws here and ends the whole song through the
                        // outer catch.
                        float delay = Float.parseFloat(parts[1]);

                        // This call only queues the task, so the async loop goes on to its sleep
                        // without waiting for these sounds to play.
                        Bukkit.getScheduler().runTask(this, () -> {
                            for (String soundEntry : sounds) {
                                String[] soundParts = soundEntry.split(",");
                                if (soundParts.length == 2) {
                                    // Convertir el nombre del sonido al formato correcto
                                    String soundName = soundParts[0].toLowerCase();
                                    // Reemplazar el primer y el último "_" por "."
                                    soundName = soundName.replaceFirst("_", ".").replaceAll("_(?=[^_]+$)", ".");

                                    // Convertir el nombre del sonido a la enumeración correspondiente
                                    Sound sound;
                                    float pitch;
                                    // NumberFormatException is a subclass of
                                    // IllegalArgumentException, so a bad pitch and an unknown enum
                                    // name both land in this catch and skip only that one entry.
                                    try {
                                        pitch = Float.parseFloat(soundParts[1]);
                                        sound = Sound.valueOf(soundParts[0].toUpperCase());
                                    } catch (IllegalArgumentException e) {
                                        sender.sendMessage("§cSonido inválido: " + soundEntry);
                                        continue;
                                    }

                                    if (player != null) {
                                        player.playSound(player.getLocation(), sound, 1.0f, pitch);
                                    } else {
                                        for (Player p : Bukkit.getOnlinePlayers()) {
                                            p.playSound(p.getLocation(), sound, 1.0f, pitch);
                                        }
                                    }
                                }
                            }
                        });

                        // The delay counts ticks at 50 ms each, so a delay of 4 pauses 200 ms
                        // before the next line, and any fraction of a millisecond is dropped by
                        // the cast.
                        Thread.sleep((long) (delay * 50));
                    }
                } catch (Exception e) {
                    sender.sendMessage("§cOcurrió un error al reproducir la canción: " + e.getMessage());
                }
            });

            return true;
        }
        // Returning false for any other command lets Bukkit show that command's usage text.
        return false;
    }
}
