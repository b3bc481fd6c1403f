package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.KitPvP;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class EventMove implements Listener {

	private KitPvP plugin;

	public EventMove(KitPvP plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// A playing player who falls below the world is put back at the KitPvP location.
		if (plugin.checkPlaying(p) && e.getTo().getY() < 0) {
			plugin.spawnToKitPvPLocation(p);
		}
	}
}
