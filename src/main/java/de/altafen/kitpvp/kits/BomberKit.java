/*
 * Defines the Bomber kit with leather armour, a stone sword and a stick. Its ability sets off an
 * explosion where the user stands.
 */
package de.altafen.kitpvp.kits;

import de.altafen.kitpvp.core.InventoryBuilder;
import de.altafen.kitpvp.core.KitPvP;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class BomberKit implements Kit {

    public String getTitle(){
        return "Bomber";
    }

    public String getPermission(){ return "kitpvp.bomber"; }

    @Override
    public long getAbilityDelay() {
        return 15000;
    }

    public void equip(Player p){
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        invB.setChestplate(Material.LEATHER_CHESTPLATE,"Bomber Chestplate");
        invB.setLeggings(Material.LEATHER_LEGGINGS,"Bomber Leggings");
        invB.setBoots(Material.LEATHER_BOOTS,"Bomber Boots");
        invB.addItem(Material.STONE_SWORD,"Weapon (Sword)", 1,0);
        invB.addItem(Material.STICK,"Ability (Explosion)",1,1);
    }

    public void executeItem(Player p, KitPvP kitPvP){
        // The explosion has power 2 and is centred on the user's own location, so the user is
        // inside the blast. BLOCK_EXPLOSION is the cause that getDamageCause lists.
        p.getWorld().createExplosion(p.getLocation(),2f);
    }

    @Override
    public List<DamageCause> getDamageCause() {
        // A fresh list is built on each call, so callers may modify it freely.
        List<DamageCause> damageCause = new ArrayList<DamageCause>();
        damageCause.add(DamageCause.BLOCK_EXPLOSION);
        return damageCause;
    }
}
