/*
 * Drives the loaded plugin through events, signs and commands for Steve, then reads the result
 * from his messages, inventory, effects and location, and from the world's log. PluginTest's
 * @Before builds a fresh server, config and player for each test, so deaths, cooldowns and
 * scheduled tasks never carry over between tests.
 */
package de.altafen.kitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.altafen.kitpvp.core.KitPvPPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

/** What happens to playing players in the arena, with the rules it rests on. */
public class ArenaTest extends PluginTest {

    /**
     * The default KitPvP location as the Location stub prints it: the world name, then x,y,z.
     */
    private static final String SPOT = "world 100.0,70.0,100.0";

    @Test
    public void kitSignClearsAndEquips() {
        join("kitpvp.tank");
        // An item and an effect are added before the sign, to show that choosing a kit clears
        // both.
        p.getInventory().setItem(5, new ItemStack(Material.ARROW, 3));
        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
        // A lower-case tag and an upper-case kit name still match, and the reply uses the kit's
        // own title.
        sign("[kitpvp]", "TANK");
        assertEquals("[AdvancedKitPvP] You have chosen the kit Tank.", last());
        assertEquals("STICK x1 \"Ability (Invincible)\"", item(1));
        assertEquals("null", item(5));
        assertEquals("[]", effects());
    }

    @Test
    public void kitSignDeniedOrUnknown() {
        join();
        p.messages.clear();
        // An unknown kit name gets no reply at all; the messages were cleared first, so only
        // replies to the signs count.
        sign("[KitPvP]", "Dragon");
        assertTrue(p.messages.isEmpty());
        sign("[KitPvP]", "Tank");
        assertEquals("[AdvancedKitPvP] You don't have permission to do that.", last());
        assertEquals("null", item(1));
    }

    @Test
    public void abilityRunsIsCountedAndRecharges() {
        kit("Tank");
        ability();
        assertTrue(effects().contains("DAMAGE_RESISTANCE"));
        assertEquals(1, plugin.getKitPvPPlayer(p).getAbilitiesUsageAmount());
        // Nothing happens 399 ticks after use; the recharge sound comes at tick 400 (20 seconds at
        // 20 ticks a second) at Steve's position.
        server.getScheduler().advance(399);
        assertTrue(world.log.isEmpty());
        server.getScheduler().advance(1);
        assertEquals("sound ENTITY_PLAYER_LEVELUP for Steve at " + SPOT, world.log.get(0));
    }

    @Test
    public void abilityDelayShowsSecondsLeftAndKitChangeSkipsSound() {
        kit("Tank");
        ability();
        KitPvPPlayer kp = plugin.getKitPvPPlayer(p);
        // Backdating the use by 17.5 s leaves 2.5 s of a 20 s delay, which is shown as 3 seconds,
        // and the refused use is not counted.
        kp.setLastAbilityUsage(System.currentTimeMillis() - 17500);
        ability();
        assertEquals("[AdvancedKitPvP] You can use your ability again in 3 seconds.", last());
        assertEquals(1, kp.getAbilitiesUsageAmount());
        // Choosing a kit again before the pending 400-tick sound means the sound never plays.
        sign("[KitPvP]", "Tank");
        server.getScheduler().advance(400);
        assertTrue(world.log.isEmpty());
    }

    @Test
    public void noKitOrAbilityOutsideKitPvPWorld() {
        kit("Tank");
        // In another world the ability gives no effects, and a kit sign is ignored even with the
        // permission, so Tank stays.
        p.teleport(server.createWorld("lobby").getSpawnLocation());
        ability();
        assertEquals("[]", effects());
        p.permissions.add("kitpvp.pyro");
        sign("[KitPvP]", "Pyro");
        assertEquals("Tank", plugin.getKitPvPPlayer(p).getKit().getTitle());
    }

    @Test
    public void kitImmunityCancelsListedCausesOnly() {
        join("kitpvp.pyro", "kitpvp.tank");
        // hurt is true when the damage goes through: fire hurts with no kit and with Tank, but not
        // with Pyro, which still takes fall damage.
        assertTrue(hurt(DamageCause.FIRE));
        sign("[KitPvP]", "Tank");
        assertTrue(hurt(DamageCause.FIRE));
        sign("[KitPvP]", "Pyro");
        assertFalse(hurt(DamageCause.FIRE));
        assertTrue(hurt(DamageCause.FALL));
    }

    @Test
    public void hitShowsBlood() {
        join();
        fire(new EntityDamageByEntityEvent(p, DamageCause.ENTITY_ATTACK));
        // The blood effect plays one block above the hit player, at y 71 against the spot's 70.
        assertEquals("effect STEP_SOUND REDSTONE_BLOCK at world 100.0,71.0,100.0", world.log.get(0));
    }

    @Test
    public void deathIsCountedAndRespawnsAtOnce() {
        join();
        // Health is 0 before the event; by default Steve is back at once, at full health and at
        // the spot.
        p.setHealth(0);
        fire(new PlayerDeathEvent(p));
        assertEquals(1, plugin.getKitPvPPlayer(p).getDeaths());
        assertEquals(20, p.getHealth(), 0);
        assertEquals(SPOT, p.getLocation().toString());
    }

    @Test
    public void deathIsCountedWithoutInstantRespawn() throws Exception {
        // With instant respawn off, the death is still counted, as /kitpvp stats shows, and health
        // stays 0.
        config("instantrespawn", "false");
        join();
        p.setHealth(0);
        fire(new PlayerDeathEvent(p));
        run("kitpvp stats");
        assertEquals("Deaths: 1", last());
        assertEquals(0, p.getHealth(), 0);
    }

    @Test
    public void respawnEndsAtSpot() {
        join();
        // The server respawn first puts Steve at the world spawn 0,64,0, so ending at the spot
        // means the plugin moved him.
        server.respawn(p);
        assertEquals(SPOT, p.getLocation().toString());
    }

    @Test
    public void blockBreakCancelledButForAdmins() {
        join();
        assertTrue(fire(new BlockBreakEvent(p)));
        assertEquals("[AdvancedKitPvP] You can't break blocks in KitPvP.", last());
        p.permissions.add("kitpvp.admin");
        assertFalse(fire(new BlockBreakEvent(p)));
    }

    @Test
    public void explosionAndRainCancelledInKitPvPWorldOnly() {
        // No one has joined here, so these rules depend only on the world. Explosions are
        // cancelled in "WORLD" as well, and createExplosion returns false when the event is
        // cancelled.
        World upper = server.createWorld("WORLD"), lobby = server.createWorld("lobby");
        assertFalse(upper.createExplosion(upper.getSpawnLocation(), 2F));
        assertTrue(lobby.createExplosion(lobby.getSpawnLocation(), 2F));
        assertTrue(fire(new WeatherChangeEvent(world)));
        assertFalse(fire(new WeatherChangeEvent(lobby)));
    }

    @Test
    public void dropAndHungerCancelled() {
        join();
        assertTrue(fire(new PlayerDropItemEvent(p)));
        assertEquals("[AdvancedKitPvP] You can't drop items in KitPvP.", last());
        assertTrue(fire(new FoodLevelChangeEvent(p, 19)));
    }

    @Test
    public void fallBelowWorldReturnsToSpot() {
        join();
        // A move to y -2 is below the world, so Steve is sent back to the spot.
        fire(new PlayerMoveEvent(p, new Location(world, 3, -2, 3)));
        assertEquals(SPOT, p.getLocation().toString());
    }
}
