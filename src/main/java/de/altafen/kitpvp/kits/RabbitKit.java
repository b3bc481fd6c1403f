/*
 * Defines the Rabbit kit with leather armour, an iron sword, a stick and a lasting Jump Boost on
 * equip. Its ability flings the user forward and upward.
 */
package de.altafen.kitpvp.kits;

import de.altafen.kitpvp.core.InventoryBuilder;
import de.altafen.kitpvp.core.KitPvP;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class RabbitKit implements Kit {

    public String getTitle() {
        return "Rabbit";
    }

    @Override
    public long getAbilityDelay() {
        return 15000;
    }

    public String getPermission() {
        return "kitpvp.rabbit";
    }

    public void equip(Player p) {
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        invB.setChestplate(Material.LEATHER_CHESTPLATE, "Rabbit Chestplate");
        invB.setLeggings(Material.LEATHER_LEGGINGS, "Rabbit Leggings");
        invB.setBoots(Material.LEATHER_BOOTS, "Rabbit Boots");
        invB.addItem(Material.IRON_SWORD, "Weapon (Sword)", 1, 0);
        invB.addItem(Material.STICK, "Ability (Jump)", 1, 1);
        // Amplifier 1 is Jump Boost II, lasting 90000 ticks.
        p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 90000, 1));
    }

    public void executeItem(Player p, KitPvP kitPvP) {
        // getDirection returns a unit vector and multiply(1) leaves it unchanged; Y is then
        // overwritten with 1. Facing level toward north, (0,0,-1) becomes (0,1,-1). Looking
        // straight down, (0,-1,0) becomes (0,1,0), which is a purely vertical launch.
        Vector vector = p.getLocation().getDirection().multiply(1).setY(1);
        p.setVelocity(vector);
    }

    @Override
    public List<DamageCause> getDamageCause() {
        List<DamageCause> damageCause = new ArrayList<DamageCause>();
        damageCause.add(DamageCause.FALL);
        return damageCause;
    }
}
