/*
 * Checks how the plugin is enabled and each /kitpvp subcommand, run as Steve, through the replies
 * he gets and the config.yml on disk. Tests of enable itself build a second Server after the one
 * from @Before, and then need a new Steve, because players belong to one server.
 */
package de.altafen.kitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

/** Enable and /kitpvp, with the rules they rest on. */
public class CommandTest extends PluginTest {

    @Test
    public void enablePrintsBannerWritesConfigAndTakesCommands() throws Exception {
        // The enable in @Before wrote the file again, so this delete succeeds and the next enable
        // has to write it.
        Files.delete(CONFIG.toPath());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The banner goes to standard output, so it is captured here and restored in finally even
        // if loading fails.
        System.setOut(new PrintStream(printed));
        try {
            server = new Server();
            server.loadPlugin(getClass().getClassLoader());
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("AdvancedKitPvP by ExampleAuthor"));
        assertTrue(CONFIG.exists());
        p = server.player("Steve");
        run("kitpvp");
        assertEquals("[AdvancedKitPvP] This plugin is installed. Developer: ExampleAuthor", last());
    }

    @Test
    public void ownersConfigIsKeptAtEnable() throws Exception {
        // The world is edited before the second enable, which has to keep the file rather than
        // overwrite it.
        edit("world", "arena");
        server = new Server();
        server.loadPlugin(getClass().getClassLoader());
        p = server.player("Steve");
        p.permissions.add("kitpvp.admin");
        run("kitpvp spawn");
        assertTrue(said().contains("World: arena\nX: 100\nY: 70\nZ: 100"));
        assertTrue(new String(Files.readAllBytes(CONFIG.toPath())).contains("world: arena"));
    }

    @Test
    public void adminCommandsAndPlayDeniedWithoutPermission() {
        // Each admin or play subcommand is refused without permission, with exactly one message
        // each, and Steve never starts playing.
        for (String command : new String[]{"spawn", "join", "leave", "reload"}) {
            run("kitpvp " + command);
            assertEquals("[AdvancedKitPvP] You don't have permission to do that.", last());
        }
        assertEquals(4, p.messages.size());
        assertFalse(plugin.checkPlaying(p));
    }

    @Test
    public void joinHealsFeedsAndSendsToSpot() {
        p.setHealth(5);
        p.setFoodLevel(3);
        p.setGameMode(GameMode.CREATIVE);
        join();
        assertEquals("[AdvancedKitPvP] Welcome to KitPvP! Right-click a kit sign to choose your kit.", last());
        assertEquals("world 100.0,70.0,100.0", p.getLocation().toString());
        assertEquals(20, p.getHealth(), 0);
        assertEquals(20, p.getFoodLevel());
        assertEquals(GameMode.SURVIVAL, p.getGameMode());
        run("kitpvp join");
        assertEquals("[AdvancedKitPvP] You are already playing KitPvP.", last());
    }

    @Test
    public void leaveClearsEffectsAndReturns() {
        join();
        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
        run("kitpvp leave");
        // Leaving sends Steve to the world spawn 0,64,0.
        assertEquals("world 0.0,64.0,0.0", p.getLocation().toString());
        assertTrue(p.getActivePotionEffects().isEmpty());
        assertFalse(plugin.checkPlaying(p));
        run("kitpvp leave");
        assertEquals("[AdvancedKitPvP] You are not playing KitPvP.", last());
    }

    @Test
    public void statsShowJoinTimeUsesAndDeaths() {
        run("kitpvp stats");
        assertEquals("[AdvancedKitPvP] You are not playing KitPvP.", last());
        join();
        p.messages.clear();
        run("kitpvp stats");
        // The start time is shown as hours, minutes and seconds, and both counts start at 0.
        assertTrue(said().matches("\\[AdvancedKitPvP] Your stats Steve:\nStarting time: \\d\\d:\\d\\d:\\d\\d\nAmount of ability use: 0\nDeaths: 0"));
    }

    @Test
    public void helpAndPingAndUnknown() {
        run("kitpvp help");
        assertTrue(last().startsWith("    AdvancedKitPvP Help\nThis plugin is coded by ExampleAuthor."));
        // The ping shown is the latency field of the server's player handle.
        p.getHandle().ping = 42;
        run("kitpvp ping");
        assertEquals("[AdvancedKitPvP] 42 ms", last());
        run("kitpvp dance");
        assertEquals("[AdvancedKitPvP] This command doesn't exist. Try /kitpvp help.", last());
    }

    @Test
    public void reloadReadsEditedConfig() throws Exception {
        p.permissions.add("kitpvp.admin");
        edit("x", "5");
        edit("welcome", "Hi");
        // rl and reload both reload. After this join uses the new welcome and x 5, and after the
        // edit to x 7 the fall-back spot moves too.
        run("kitpvp rl");
        assertEquals("[AdvancedKitPvP] Plugin reloaded", last());
        join();
        assertEquals("[AdvancedKitPvP] Hi", last());
        assertEquals("world 5.0,70.0,100.0", p.getLocation().toString());
        edit("x", "7");
        run("kitpvp reload");
        fire(new PlayerMoveEvent(p, new Location(world, 0, -1, 0)));
        assertEquals("world 7.0,70.0,100.0", p.getLocation().toString());
    }

    @Test
    public void missingMessageKeyIsNamed() throws Exception {
        // An empty message value shows its key name instead; kitpvp.play is given so that leave
        // reaches the not-playing message.
        config("noplaying", "");
        p.permissions.add("kitpvp.play");
        run("kitpvp leave");
        assertEquals("[AdvancedKitPvP] [Missing msg.noplaying]", last());
    }
}
