/*
 * On the death of a playing player, increments their stored death count. When instant respawn is
 * enabled, it also triggers the respawn right away and moves them to the KitPvP location.
 */
package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.Config;
import de.altafen.kitpvp.core.KitPvP;
import de.altafen.kitpvp.core.KitPvPPlayer;

import net.minecraft.server.v1_10_R1.PacketPlayInClientCommand;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class EventDeath implements Listener {

	private KitPvP plugin;
	private Config config;

	public EventDeath(KitPvP plugin) {
		this.plugin = plugin;
		this.config = plugin.getKitPvPConfig();
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		Player p = event.getEntity();
		// Every death of a playing player is counted; the instant respawn only when it is on.
		if (plugin.checkPlaying(p)) {
			KitPvPPlayer kp = plugin.getKitPvPPlayer(p);
			kp.setDeaths(kp.getDeaths() + 1);
			if (config.getBoolean("kitpvp.instantrespawn")) {
				// The respawn is started with a client respawn command packet on the player's
				// server-side handle, which ties this class to the v1_10_R1 server classes.
				PacketPlayInClientCommand packet = new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
				((CraftPlayer)p).getHandle().playerConnection.a(packet);
				// The player is then moved to the KitPvP location; EventRespawn does the same on
				// the respawn event.
				plugin.spawnToKitPvPLocation(p);
			}
		}
	}

}
