/*
 * Equips each kit from a sign, then checks its armour, slots and lasting effects, its ability, and
 * the damage it cancels. Items print as material, amount, name and enchantments. Effects print as
 * type, amplifier and duration in ticks, so 90000 is a kit's lasting effect and 200 is 10 seconds.
 */
package de.altafen.kitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.bukkit.entity.Fireball;
import org.bukkit.entity.Wolf;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

/** Each kit's items, effects, immunity and ability, equipped from a sign. */
public class KitTest extends PluginTest {

    private PlayerInventory inventory() {
        return p.getInventory();
    }

    @Test
    public void tank() {
        kit("Tank");
        assertEquals("IRON_CHESTPLATE x1, IRON_LEGGINGS x1, IRON_BOOTS x1, WOOD_SWORD x1 \"Weapon (Sword)\"",
                inventory().getChestplate() + ", " + inventory().getLeggings() + ", " + inventory().getBoots() + ", " + item(0));
        assertEquals("STICK x1 \"Ability (Invincible)\"", item(1));
        ability();
        // Tank's ability gives resistance at amplifier 255 and slowness 1, each for 10 seconds.
        assertEquals("[DAMAGE_RESISTANCE 255 for 200, SLOW 1 for 200]", effects());
    }

    @Test
    public void pyro() {
        kit("Pyro");
        assertEquals("GOLD_CHESTPLATE x1", inventory().getChestplate().toString());
        assertEquals("STONE_SWORD x1 \"Weapon (Sword)\"", item(0));
        assertEquals("BLAZE_ROD x1 \"Ability (Fireball)\"", item(1));
        ability();
        assertTrue(world.log.get(0) instanceof Fireball);
        // Both fire causes have to be cancelled for this to be false.
        assertFalse(hurt(DamageCause.FIRE) || hurt(DamageCause.FIRE_TICK));
    }

    @Test
    public void rabbit() {
        kit("Rabbit");
        assertEquals("LEATHER_CHESTPLATE x1 \"Rabbit Chestplate\"", inventory().getChestplate().toString());
        assertEquals("IRON_SWORD x1 \"Weapon (Sword)\"", item(0));
        // Rabbit's jump boost 1 lasts the kits' 90000 ticks.
        assertEquals("[JUMP 1 for 90000]", effects());
        ability();
        // At yaw and pitch 0 the Location stub's facing is (-0.0, -0.0, 1.0); the launch keeps x
        // and z from it, with y 1.0.
        assertEquals("-0.0,1.0,1.0", p.getVelocity().toString());
        assertFalse(hurt(DamageCause.FALL));
    }

    @Test
    public void archer() {
        kit("Archer");
        assertEquals("CHAINMAIL_CHESTPLATE x1 \"Archer Chestplate\"", inventory().getChestplate().toString());
        assertEquals("STICK x1 \"Ability (Zoom)\"", item(1));
        // The bow has Infinity at level 1, so the single arrow is enough.
        assertEquals("BOW x1 \"Bow\" {ARROW_INFINITE=1}", item(2));
        assertEquals("ARROW x1 \"Arrow\"", item(3));
        ability();
        assertEquals("[SLOW 100 for 100]", effects());
    }

    @Test
    public void bomber() {
        kit("Bomber");
        assertEquals("LEATHER_BOOTS x1 \"Bomber Boots\"", inventory().getBoots().toString());
        assertEquals("STICK x1 \"Ability (Explosion)\"", item(1));
        ability();
        // The explosion has power 2 at Steve's spot; "blocks kept" means the plugin cancelled the
        // BlockExplodeEvent in the KitPvP world.
        assertEquals("explosion of power 2.0 at world 100.0,70.0,100.0, blocks kept", world.log.get(0));
        assertFalse(hurt(DamageCause.BLOCK_EXPLOSION));
    }

    @Test
    public void berserker() {
        kit("Berserker");
        assertEquals("CHAINMAIL_LEGGINGS x1 \"Berserker Leggings\"", inventory().getLeggings().toString());
        assertEquals("STONE_SWORD x1 \"Weapon (Sword)\"", item(0));
        ability();
        // The blood effect one block up comes before the lightning at the spot.
        assertEquals("[effect STEP_SOUND REDSTONE_BLOCK at world 100.0,71.0,100.0, lightning at world 100.0,70.0,100.0]", world.log.toString());
        assertEquals("[INCREASE_DAMAGE 2 for 200]", effects());
        assertFalse(hurt(DamageCause.LIGHTNING));
    }

    @Test
    public void spy() {
        kit("Spy");
        assertNull(inventory().getChestplate());
        assertEquals("IRON_SWORD x1 \"Weapon (Sword)\"", item(0));
        assertEquals("[SPEED 0 for 90000, DAMAGE_RESISTANCE 1 for 90000]", effects());
        ability();
        // contains is used because the kit's lasting speed and resistance are still listed.
        assertTrue(effects().contains("NIGHT_VISION 0 for 200, INVISIBILITY 1 for 200"));
    }

    @Test
    public void wolf() {
        kit("Wolf");
        assertEquals("LEATHER_LEGGINGS x1 \"Wolf Helmet\"", inventory().getLeggings().toString());
        assertEquals("[NIGHT_VISION 1 for 90000]", effects());
        ability();
        Wolf wolf = (Wolf) world.log.get(0);
        assertTrue(wolf.adult && wolf.tamed);
        assertSame(p, wolf.owner);
    }

    @Test
    public void healer() {
        kit("Healer");
        assertEquals("LEATHER_CHESTPLATE x1 \"Healer Chestplate\"", inventory().getChestplate().toString());
        assertEquals("[REGENERATION 0 for 90000]", effects());
        p.setHealth(15);
        ability();
        // Going from 15 to 19 is a heal of 4 health.
        assertEquals(19, p.getHealth(), 0);
    }

    @Test
    public void healerHealStopsAtTwenty() {
        kit("Healer");
        p.setHealth(17);
        ability();
        // 17 plus 4 would be 21, so health stops at the maximum of 20.
        assertEquals(20, p.getHealth(), 0);
    }

    @Test
    public void glider() {
        kit("Glider");
        assertEquals("ELYTRA x1 \"Glider Elytry\", CHAINMAIL_LEGGINGS x1 \"Glider Leggings\", CHAINMAIL_BOOTS x1 \"Glider Boots\"",
                inventory().getChestplate() + ", " + inventory().getLeggings() + ", " + inventory().getBoots());
        assertEquals("STONE_SWORD x1 \"Weapon (Sword)\"", item(0));
        ability();
        // Levitation 7 lasts 40 ticks, two seconds, and no fall damage follows.
        assertEquals("[LEVITATION 7 for 40]", effects());
        assertFalse(hurt(DamageCause.FALL));
    }
}
