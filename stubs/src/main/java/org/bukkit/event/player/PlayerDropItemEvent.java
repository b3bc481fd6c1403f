/*
 * Carries no dropped item, unlike Bukkit's.
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerDropItemEvent. */
public class PlayerDropItemEvent extends PlayerEvent {

    public PlayerDropItemEvent(Player player) {
        super(player);
    }
}
