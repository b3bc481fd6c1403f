/*
 * Defines the Spy kit, which has no armour but gets lasting Speed and Resistance on equip, plus an
 * iron sword and a stick. Its ability grants short Night Vision and Invisibility.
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

public class SpyKit implements Kit {

    public String getTitle(){
        return "Spy";
    }

    public String getPermission(){
        return "kitpvp.spy";
    }

    @Override
    public long getAbilityDelay() {
        return 20000;
    }

    @Override
    public List<DamageCause> getDamageCause() {
        return null;
    }

    public void equip(Player p){
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        // This kit makes no set* armour calls, unlike every other kit in this package.
        invB.addItem(Material.IRON_SWORD,"Weapon (Sword)",1,0);
        invB.addItem(Material.STICK,"Ability (Inspection)",1,1);
        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,90000,0));
        p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,90000,1));
    }

    public void executeItem(Player p, KitPvP kitPvP){
        p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,200,0));
        // Both ability effects last 200 ticks, which is 10 seconds; Invisibility uses amplifier 1.
        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,200,1));
    }
}
