/*
 * Defines the Archer kit. Equipping gives chainmail armour, a wooden sword, a stick for the
 * ability, an Infinity bow and arrows. The ability applies a short, very strong Slowness.
 */
package de.altafen.kitpvp.kits;

import de.altafen.kitpvp.core.InventoryBuilder;
import de.altafen.kitpvp.core.KitPvP;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ArcherKit implements Kit {

    public String getTitle(){
        return "Archer";
    }

    public String getPermission(){ return "kitpvp.archer"; }

    @Override
    public long getAbilityDelay() {
        return 10000;
    }

    public void equip(Player p){
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        invB.setChestplate(Material.CHAINMAIL_CHESTPLATE,"Archer Chestplate");
        invB.setLeggings(Material.CHAINMAIL_LEGGINGS,"Archer Leggings");
        invB.setBoots(Material.CHAINMAIL_BOOTS,"Archer Boots");
        invB.addItem(Material.WOOD_SWORD,"Weapon (Sword)", 1,0);
        invB.addItem(Material.STICK,"Ability (Zoom)",1,1);
        // Infinity level 1 means firing the bow does not use up the arrows added next.
        invB.addItem(Material.BOW,"Bow", 1,2,Enchantment.ARROW_INFINITE,1);
        invB.addItem(Material.ARROW,"Arrow",1,3);
    }

    public void executeItem(Player p, KitPvP kitPvP){
        // Slowness at amplifier 100 lasts 100 ticks, which is 5 seconds at 20 ticks per second.
        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,100,100));
    }

    @Override
    public List<DamageCause> getDamageCause() {
        // Returns null, not an empty list, so a caller must check for null before iterating.
        return null;
    }
}
