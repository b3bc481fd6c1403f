package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Event;

/** Stand-in for Bukkit's WeatherChangeEvent. */
public class WeatherChangeEvent extends Event {

    private final World world;

    /**
     * Lacks Bukkit's toWeatherState.
     */
    public WeatherChangeEvent(World world) {
        this.world = world;
    }

    public World getWorld() { return world; }
}
