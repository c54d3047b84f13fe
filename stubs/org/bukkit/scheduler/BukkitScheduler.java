// Stand-in for the Bukkit API: runTask tasks run in order on one main thread,
// runTaskAsynchronously tasks on other threads.
package org.bukkit.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Phaser;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final ExecutorService main = Executors.newSingleThreadExecutor();
    private final ExecutorService async = Executors.newCachedThreadPool();
    // A party for the server and one for each task that hasn't ended.
    private final Phaser tasks = new Phaser(1);

    public void runTask(JavaPlugin plugin, Runnable task) {
        run(main, task);
    }

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        run(async, task);
    }

    private void run(ExecutorService threads, Runnable task) {
        tasks.register();
        threads.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                System.out.println("[WARN] A task failed: " + e);
            } finally {
                tasks.arriveAndDeregister();
            }
        });
    }

    /** Waits until every task has ended, then stops the threads. */
    public void finish() {
        tasks.arriveAndAwaitAdvance();
        main.shutdown();
        async.shutdown();
    }
}
