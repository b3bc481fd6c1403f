/*
 * Cancels block breaking by playing players without the kitpvp.admin permission, telling them why,
 * and cancels block explosions in the configured KitPvP world, matched ignoring case. Each rule
 * applies only when its own config flag is true.
 */
package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.Config;
import de.altafen.kitpvp.core.KitPvP;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockExplodeEvent;

public class EventBlockBreak implements Listener {

	private KitPvP plugin;
	private Config config;

	public EventBlockBreak(KitPvP plugin) {
		this.plugin = plugin;
		this.config = plugin.getKitPvPConfig();
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		// All three checks must pass, so an admin who is playing may still break blocks.
		if (config.getBoolean("kitpvp.disallowblockbreak") && plugin.checkPlaying(p) && !p.hasPermission("kitpvp.admin")) {
			p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("cantbreakblock"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBlockExplode(BlockExplodeEvent e) {
		if (config.getBoolean("kitpvp.disallowblockexplosion") && e.getBlock().getWorld().getName().equalsIgnoreCase(config.getString("kitpvp.world"))) {
			e.setCancelled(true);
		}
	}

}
