// Stand-in for the Bukkit API: runTask runs tasks in order on one main thread.
package org.bukkit.scheduler;

import java.util.concurrent.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final ExecutorService main = Executors.newSingleThreadExecutor();
    // One party for the server and one for each unfinished task.
    private final Phaser tasks = new Phaser(1);

    public void runTask(JavaPlugin plugin, Runnable task) {
        main.execute(tracked(task));
    }

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        new Thread(tracked(task)).start();
    }

    private Runnable tracked(Runnable task) {
        tasks.register();
        return () -> {
            try {
                task.run();
            } finally {
                tasks.arriveAndDeregister();
            }
        };
    }

    public void finish() {
        tasks.arriveAndAwaitAdvance();
        main.shutdown();
    }
}
