/*
 * Defines the Berserker kit with chainmail armour, a stone sword and a stick. Its ability plays a
 * redstone-block effect, strikes lightning on the user and grants Strength.
 */
package de.altafen.kitpvp.kits;

import de.altafen.kitpvp.core.InventoryBuilder;
import de.altafen.kitpvp.core.KitPvP;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BerserkerKit implements Kit {
    public String getTitle(){
        return "Berserker";
    }

    public String getPermission(){ return "kitpvp.berserker"; }

    @Override
    public long getAbilityDelay() {
        return 30000;
    }

    @Override
    public List<DamageCause> getDamageCause() {
        // A new list is built on each call, so a caller that changes it does not alter later
        // results. LIGHTNING matches the strike made in executeItem.
        List<DamageCause> damageCause = new ArrayList<DamageCause>();
        damageCause.add(DamageCause.LIGHTNING);
        return damageCause;
    }

    public void equip(Player p){
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        invB.setChestplate(Material.CHAINMAIL_CHESTPLATE,"Berserker Chestplate");
        invB.setLeggings(Material.CHAINMAIL_LEGGINGS,"Berserker Leggings");
        invB.setBoots(Material.CHAINMAIL_BOOTS,"Berserker Boots");
        invB.addItem(Material.STONE_SWORD,"Weapon (Sword)", 1,0);
        invB.addItem(Material.STICK,"Ability (Bloodlust)",1,1);
    }

    public void executeItem(Player p, KitPvP kitPvP){
        // STEP_SOUND with REDSTONE_BLOCK shows that block's break particles and plays its sound
        // one block above the player's feet.
        p.getLocation().getWorld().playEffect(p.getLocation().add(0,1,0),Effect.STEP_SOUND,Material.REDSTONE_BLOCK);
        p.getWorld().strikeLightning(p.getLocation());
        // Amplifier 2 is Strength III, lasting 200 ticks (10 seconds).
        p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,200,2));
    }
}
