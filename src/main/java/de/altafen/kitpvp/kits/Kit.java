/*
 * Contract that every kit implements: a display title, a permission string, an ability delay, the
 * listed damage causes, equipping a player, and running the ability.
 */
package de.altafen.kitpvp.kits;

import de.altafen.kitpvp.core.KitPvP;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public interface Kit {

    String getTitle();
    String getPermission();

    long getAbilityDelay();
    List<DamageCause> getDamageCause();

    void equip(Player p);
    void executeItem(Player p, KitPvP kitPvP);

}
