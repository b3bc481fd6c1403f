/*
 * Defines the Pyro kit with gold armour, a stone sword and a blaze rod. Its ability launches a
 * fireball from the player.
 */
package de.altafen.kitpvp.kits;

import de.altafen.kitpvp.core.InventoryBuilder;
import de.altafen.kitpvp.core.KitPvP;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class PyroKit implements Kit {

    public String getTitle() {
        return "Pyro";
    }

    @Override
    public long getAbilityDelay() {
        return 15000;
    }

    public String getPermission() {
        return "kitpvp.pyro";
    }

    public void equip(Player p) {
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        // The armour pieces get null for their name, unlike the named sword and rod below.
        invB.setChestplate(Material.GOLD_CHESTPLATE, null);
        invB.setLeggings(Material.GOLD_LEGGINGS, null);
        invB.setBoots(Material.GOLD_BOOTS, null);
        invB.addItem(Material.STONE_SWORD, "Weapon (Sword)", 1, 0);
        invB.addItem(Material.BLAZE_ROD, "Ability (Fireball)", 1, 1);
    }

    public void executeItem(Player p, KitPvP kitPvP) {
        // The player launches the fireball, so it starts from them and travels in the direction
        // they face.
        p.launchProjectile(Fireball.class);
    }

    @Override
    public List<DamageCause> getDamageCause() {
        // Both FIRE and FIRE_TICK are listed, and the list is built anew on each call.
        List<DamageCause> damageCause = new ArrayList<DamageCause>();
        damageCause.add(DamageCause.FIRE);
        damageCause.add(DamageCause.FIRE_TICK);
        return damageCause;
    }
}
