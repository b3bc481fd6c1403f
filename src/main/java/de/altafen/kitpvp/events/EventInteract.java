/*
 * Handles clicks by playing players in the configured KitPvP world. A left click with a held item
 * whose display name starts with "Ability" runs the current kit's ability if its delay has passed
 * and counts the use; otherwise it reports the seconds left. A right click on a sign whose first
 * line is [KitPvP] selects the kit named on its second line. Both paths share the player's last
 * ability usage and changed-kit flag, which the delayed recharge sound checks before it plays.
 */
package de.altafen.kitpvp.events;

import de.altafen.kitpvp.core.Config;
import de.altafen.kitpvp.core.KitPvP;
import de.altafen.kitpvp.core.KitPvPPlayer;
import de.altafen.kitpvp.kits.Kit;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class EventInteract implements Listener {

	private KitPvP plugin;
	private Config config;

	public EventInteract(KitPvP plugin) {
		this.plugin = plugin;
		this.config = plugin.getKitPvPConfig();
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		final Player p = event.getPlayer();
		if (p.getLocation().getWorld().getName().equalsIgnoreCase(config.getString("kitpvp.world"))) {
			if (plugin.checkPlaying(p)) {
				final KitPvPPlayer kitPvPPlayer = plugin.getKitPvPPlayer(p);
				if (event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK) {
					// An empty slot gives null, which the next check handles.
					ItemStack currentItem = p.getInventory().getItem(p.getInventory().getHeldItemSlot());
					if (currentItem != null && currentItem.getItemMeta() != null && currentItem.getItemMeta().hasDisplayName()
							&& currentItem.getItemMeta().getDisplayName().startsWith("Ability") && kitPvPPlayer.getKit() != null) {
						// The ability is ready only once strictly more than the delay has passed
						// since the last use; a last usage of 0, set on kit choice, makes it ready
						// at once.
						if (kitPvPPlayer.getLastAbilityUsage() + kitPvPPlayer.getKit().getAbilityDelay() < System.currentTimeMillis()) {
							kitPvPPlayer.getKit().executeItem(p, plugin);
							kitPvPPlayer.setLastAbilityUsage(System.currentTimeMillis());
							// Captured so the delayed task can tell whether a newer use has
							// happened since.
							final long usage = kitPvPPlayer.getLastAbilityUsage();
							kitPvPPlayer.setAbilitiesUsageAmount(kitPvPPlayer.getAbilitiesUsageAmount() + 1);
							// Cleared so the recharge sound plays unless a kit is chosen before it
							// fires; a later use or kit choice changes the last usage, so only the
							// newest use's sound plays.
							kitPvPPlayer.setChangedKitWhileTimer(false);
							if (config.getBoolean("kitpvp.playrechargesound")) {
								// The delay in milliseconds is cut to whole seconds and turned
								// into ticks at 20 per second; for example, 5500 ms gives 5
								// seconds and then 100 ticks.
								plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
									public void run() {
										if (plugin.checkPlaying(p) && !kitPvPPlayer.isChangedKitWhileTimer()
												&& kitPvPPlayer.getLastAbilityUsage() == usage) {
											p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0F, 3.0F);
											kitPvPPlayer.setChangedKitWhileTimer(false);
										}
									}
								}, (kitPvPPlayer.getKit().getAbilityDelay() / 1000) * 20);
							}
						} else {
							// Adding 1000 before integer division shows at least 1 second; for
							// example, last use 10000, delay 5000 and now 12500 give 3500, shown
							// as 3.
							long millisecondsToUse = kitPvPPlayer.getLastAbilityUsage() + kitPvPPlayer.getKit().getAbilityDelay() - System.currentTimeMillis() + 1000;
							String secondsToUse = String.valueOf(millisecondsToUse / 1000);
							p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("cantuseabilitybecausedelay").replace("{0}", secondsToUse));
						}
					}
				}
				if (event.getAction() == Action.RIGHT_CLICK_BLOCK && (event.getClickedBlock().getType() == Material.SIGN_POST ||
						event.getClickedBlock().getType() == Material.WALL_SIGN)) {
					Sign sign = (Sign) event.getClickedBlock().getState();
					String line1 = sign.getLine(0);
					String line2 = sign.getLine(1);
					// The first line is matched ignoring case, and a second line naming no known
					// kit is ignored without a message.
					if (line1.equalsIgnoreCase("[KitPvP]")) {
						Kit kit = plugin.getKit(line2);
						if (kit == null) {
							return;
						}
						if (p.hasPermission(kit.getPermission())) {
							kitPvPPlayer.setKit(kit);
							// Resetting the last usage lets the new kit's ability be used at once,
							// and setting the flag stops any pending recharge sound.
							kitPvPPlayer.setLastAbilityUsage(0L);
							kitPvPPlayer.setChangedKitWhileTimer(true);
							// The inventory and every potion effect are removed before equipping,
							// so nothing from the previous kit carries over.
							p.getInventory().clear();
							for (PotionEffect effect : p.getActivePotionEffects())
								p.removePotionEffect(effect.getType());
							kit.equip(p);
							p.sendMessage(KitPvP.PREFIX + config.getMessage("selectkit").replace("{0}", ChatColor.GREEN + kit.getTitle()));
						} else {
							p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("nopermission"));
						}
					}
				}
			}
		}
	}

}
