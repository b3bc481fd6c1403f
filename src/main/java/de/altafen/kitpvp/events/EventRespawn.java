/*
 * Whenever a player who is playing respawns, sends them to the KitPvP location; players outside
 * KitPvP respawn as usual.
 */
package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.KitPvP;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class EventRespawn implements Listener {

	private KitPvP plugin;

	public EventRespawn(KitPvP plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		if (plugin.checkPlaying(p)) {
			plugin.spawnToKitPvPLocation(p);
		}
	}
}
