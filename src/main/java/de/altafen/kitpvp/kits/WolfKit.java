/*
 * Defines the Wolf kit with leather armour, a stone sword, a stick and lasting Night Vision on
 * equip. Its ability spawns a tame adult wolf owned by the user.
 */
package de.altafen.kitpvp.kits;

import de.altafen.kitpvp.core.InventoryBuilder;
import de.altafen.kitpvp.core.KitPvP;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WolfKit implements Kit {
    public String getTitle(){
        return "Wolf";
    }

    public String getPermission(){ return "kitpvp.wolf"; }

    @Override
    public long getAbilityDelay() {
        // 60000 is the longest ability delay of the kits in this package.
        return 60000;
    }

    @Override
    public List<DamageCause> getDamageCause() {
        return null;
    }

    public void equip(Player p){
        InventoryBuilder invB = new InventoryBuilder(p.getInventory());
        invB.setChestplate(Material.LEATHER_CHESTPLATE,"Wolf Helmet");
        invB.setLeggings(Material.LEATHER_LEGGINGS,"Wolf Helmet");
        invB.setBoots(Material.LEATHER_BOOTS,"Wolf Helmet");
        invB.addItem(Material.STONE_SWORD,"Weapon (Sword)", 1,0);
        invB.addItem(Material.STICK,"Ability (Spawn Wolf)",1,1);
        p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,90000,1));
    }

    public void executeItem(Player p, KitPvP kitPvP){
        // The cast holds because the entity is spawned as EntityType.WOLF. It appears at the
        // user's own location.
        Wolf wolf = (Wolf) p.getWorld().spawnEntity(p.getLocation(), EntityType.WOLF);
        wolf.setAdult();
        wolf.setTamed(true);
        // Taming the wolf and calling setOwner bind it to this player.
        wolf.setOwner(p);
    }
}
