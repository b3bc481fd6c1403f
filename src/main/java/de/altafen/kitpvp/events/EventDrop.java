/*
 * Stops players who are playing from dropping items when kitpvp.disallowdrop is true, and tells
 * them so with a red message taken from the config.
 */
package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.Config;
import de.altafen.kitpvp.core.KitPvP;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class EventDrop implements Listener {

	public KitPvP plugin;
	public Config config;

	public EventDrop(KitPvP plugin) {
		this.plugin = plugin;
		this.config = plugin.getKitPvPConfig();
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		// Unlike block breaking, no permission lets a playing player drop items.
		if (config.getBoolean("kitpvp.disallowdrop") && plugin.checkPlaying(p)) {
			e.setCancelled(true);
			p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("cantdrop"));
		}
	}

}
