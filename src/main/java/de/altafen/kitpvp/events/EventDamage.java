/*
 * Reacts to damage on players who are playing. When blood is enabled, any hit by an entity plays a
 * block effect on the player. Damage whose cause is in the current kit's damage-cause list is
 * cancelled, which makes that kit immune to those causes.
 */
package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.Config;
import de.altafen.kitpvp.core.KitPvP;
import de.altafen.kitpvp.core.KitPvPPlayer;

import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class EventDamage implements Listener {

	private KitPvP plugin;
	private Config config;

	public EventDamage(KitPvP plugin) {
		this.plugin = plugin;
		this.config = plugin.getKitPvPConfig();
	}

	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
		if (config.getBoolean("kitpvp.blood") && e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (plugin.checkPlaying(p)) {
				// Adding one block on the y axis moves the effect from the feet to the body;
				// STEP_SOUND with a block type shows that block's breaking particles and sound.
				p.getLocation().getWorld().playEffect(p.getLocation().add(0D, 1D, 0D), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
			}
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (plugin.checkPlaying(p)) {
				KitPvPPlayer kp = plugin.getKitPvPPlayer(p);
				// A player without a chosen kit takes all damage.
				if (kp.getKit() == null) {
					return;
				}
				List<EntityDamageEvent.DamageCause> dc = kp.getKit().getDamageCause();
				if (dc != null && dc.contains(e.getCause())) {
					e.setCancelled(true);				
				}
			}
		}
	}

}
