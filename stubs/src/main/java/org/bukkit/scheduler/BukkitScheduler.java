package org.bukkit.scheduler;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's scheduler: delayed tasks run when the server's clock reaches them. */
public class BukkitScheduler {

    private long currentTick;
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();

    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(new SimpleEntry<>(currentTick + delay, task));
        return tasks.size();
    }

    /** Moves the clock on by that many ticks and runs the tasks that fall due, earliest first. */
    public void advance(long ticks) {
        currentTick += ticks;
        tasks.sort(Map.Entry.comparingByKey());
        for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
            if (task.getKey() <= currentTick) {
                tasks.remove(task);
                task.getValue().run();
            }
        }
    }
}
