package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.KitPvP;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class EventFoodLevel implements Listener {

	private KitPvP plugin;

	public EventFoodLevel(KitPvP plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		// Join fills the food bar and no kit carries food, so it stays full while playing.
		if (e.getEntity() instanceof Player && plugin.checkPlaying((Player) e.getEntity())) {
			e.setCancelled(true);
		}
	}
}
