package de.altafen.kitpvp;

import de.altafen.kitpvp.core.KitPvP;

import java.io.File;
import java.nio.file.Files;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;

/** Starts the stand-in server with the plugin loaded from its plugin.yml, and a player Steve. */
public abstract class PluginTest {

    static final File CONFIG = new File("plugins/AdvancedKitPvP/config.yml");

    protected Server server;
    protected KitPvP plugin;
    protected World world;
    protected CraftPlayer p;

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(CONFIG.toPath());
        server = new Server();
        plugin = (KitPvP) server.loadPlugin(getClass().getClassLoader());
        world = server.getWorld("world");
        p = server.player("Steve");
    }

    protected void run(String commandLine) {
        server.dispatchCommand(p, commandLine);
    }

    /** The last message to Steve, without colours. */
    protected String last() {
        return ChatColor.stripColor(p.messages.get(p.messages.size() - 1));
    }

    /** All messages to Steve, one a line, without colours. */
    protected String said() {
        return ChatColor.stripColor(String.join("\n", p.messages));
    }

    protected void join(String... permissions) {
        p.permissions.add("kitpvp.play");
        for (String permission : permissions) p.permissions.add(permission);
        run("kitpvp join");
    }

    /** True when the event was cancelled. */
    protected boolean fire(Event event) {
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    protected void sign(String line1, String line2) {
        fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.SIGN_POST, p.getLocation(), new Sign(line1, line2))));
    }

    /** Joins with the kit's permission and takes it from a sign. */
    protected void kit(String name) {
        join("kitpvp." + name.toLowerCase());
        sign("[KitPvP]", name);
    }

    /** Left click with the ability item of slot 1 in hand. */
    protected void ability() {
        p.getInventory().setHeldItemSlot(1);
        fire(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR, null));
    }

    protected boolean hurt(EntityDamageEvent.DamageCause cause) {
        return !fire(new EntityDamageEvent(p, cause));
    }

    protected String item(int slot) {
        return String.valueOf(p.getInventory().getItem(slot));
    }

    protected String effects() {
        return p.getActivePotionEffects().toString();
    }

    /** Sets a key of config.yml on disk, such as "instantrespawn", and reloads it. */
    protected void config(String key, String value) throws Exception {
        edit(key, value);
        plugin.getKitPvPConfig().reload();
    }

    protected void edit(String key, String value) throws Exception {
        String text = new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8");
        Files.write(CONFIG.toPath(), text.replaceAll("(?m)^(\\s*" + key + "):.*$", "$1: " + value).getBytes("UTF-8"));
    }
}
