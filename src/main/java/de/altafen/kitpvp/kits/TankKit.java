/*
 * Defines the Tank kit with iron armour, a wooden sword and a stick. Its ability applies extreme
 * Resistance together with Slowness for ten seconds.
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

public class TankKit implements Kit {

    public String getTitle(){
        return "Tank";
    }

    @Override
    public long getAbilityDelay() {
        return 20000;
    }

    public String getPermission(){
        return "kitpvp.tank";
    }

    public void equip(Player p){
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        // The armour gets null names, unlike the named items below.
        invB.setChestplate(Material.IRON_CHESTPLATE,null);
        invB.setLeggings(Material.IRON_LEGGINGS,null);
        invB.setBoots(Material.IRON_BOOTS,null);
        invB.addItem(Material.WOOD_SWORD,"Weapon (Sword)", 1,0);
        invB.addItem(Material.STICK,"Ability (Invincible)",1,1);
    }

    public void executeItem(Player p, KitPvP kitPvP){
        // The false argument is the force flag, so a conflicting effect already on the player is
        // not replaced. Both effects last 200 ticks.
        p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,200,255),false);
        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,200,1),false);
    }

    @Override
    public List<DamageCause> getDamageCause() {
        return null;
    }
}
