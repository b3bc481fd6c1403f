/*
 * Cancels every weather change in the configured KitPvP world, matched ignoring case, when
 * kitpvp.disablerain is true. This also blocks changes back to clear weather, while other worlds
 * keep theirs.
 */
package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.Config;
import de.altafen.kitpvp.core.KitPvP;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class EventWeatherChange implements Listener {

	private Config config;

	public EventWeatherChange(KitPvP plugin) {
		this.config = plugin.getKitPvPConfig();
	}

	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		if (e.getWorld().getName().equalsIgnoreCase(config.getString("kitpvp.world")) && config.getBoolean("kitpvp.disablerain")) {
			e.setCancelled(true);
		}
	}

}
