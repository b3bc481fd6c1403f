/*
 * Defines the Healer kit with leather armour, a stone sword, a stick and a lasting Regeneration
 * effect on equip. Its ability restores health up to a fixed cap.
 */
package de.altafen.kitpvp.kits;

import de.altafen.kitpvp.core.InventoryBuilder;
import de.altafen.kitpvp.core.KitPvP;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HealerKit implements Kit {

    public String getTitle() { return "Healer"; }

    public String getPermission(){ return "kitpvp.healer"; }

    @Override
    public long getAbilityDelay() {
        return 20000;
    }

    @Override
    public List<DamageCause> getDamageCause() {
        // Returns null, not an empty list, so callers must check before iterating.
        return null;
    }

    public void equip(Player p){
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        invB.setChestplate(Material.LEATHER_CHESTPLATE,"Healer Chestplate");
        invB.setLeggings(Material.LEATHER_LEGGINGS,"Healer Leggings");
        invB.setBoots(Material.LEATHER_BOOTS,"Healer Boots");
        invB.addItem(Material.STONE_SWORD,"Weapon (Sword)", 1,0);
        invB.addItem(Material.STICK,"Ability (Heal)",1,1);
        // Regeneration I (amplifier 0) lasts 90000 ticks, which is 75 minutes at 20 ticks per
        // second.
        p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,90000,0));
    }

    public void executeItem(Player p, KitPvP kitPvP){
        // Adds 4 health, capped at 20: 15 becomes 19, and 17 becomes 20.
        double health = p.getHealth() + 4;
        // The cap is the literal 20 and is not read from the player's own maximum health.
        p.setHealth(Math.min(health, 20));
    }
}
