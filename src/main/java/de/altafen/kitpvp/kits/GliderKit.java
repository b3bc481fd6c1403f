/*
 * Defines the Glider kit: an elytra in place of a chestplate, chainmail leggings and boots, a
 * stone sword, and a stick whose ability briefly lifts the user.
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

public class GliderKit implements Kit {

    public String getTitle(){
        return "Glider";
    }

    public String getPermission(){ return "kitpvp.glider"; }

    @Override
    public long getAbilityDelay() {
        return 30000;
    }

    @Override
    public List<DamageCause> getDamageCause() {
        List<DamageCause> damageCause = new ArrayList<DamageCause>();
        damageCause.add(DamageCause.FALL);
        return damageCause;
    }

    public void equip(Player p){
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        // setChestplate receives ELYTRA, so the gliding wings take the chest armour slot.
        invB.setChestplate(Material.ELYTRA,"Glider Elytry");
        invB.setLeggings(Material.CHAINMAIL_LEGGINGS,"Glider Leggings");
        invB.setBoots(Material.CHAINMAIL_BOOTS,"Glider Boots");
        invB.addItem(Material.STONE_SWORD,"Weapon (Sword)", 1,0);
        invB.addItem(Material.STICK,"Ability (Lift)",1,1);
    }

    public void executeItem(Player p, KitPvP kitPvP){
        // Levitation at amplifier 7 (level VIII) lasts 40 ticks, which is two seconds, and raises
        // the user quickly. FALL is the cause that getDamageCause lists.
        p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION,40,7));
    }
}
