/*
 * Unlike CraftBukkit's Main, which parses server options and starts a networked server, this stub
 * ignores its arguments, loads each jar in ./plugins into its own class loader, then carries out
 * one scripted action for each line of standard input. After every line it prints "cancelled" or
 * the error, then each player's messages with colours stripped and each world's log, clearing
 * both.
 */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.PlayerInventory;

/**
 * Start of the stand-in server: loads every jar in ./plugins, then takes one player action a line
 * from standard input and prints what comes back (see the README).
 */
public class Main {

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.loadPlugin(new URLClassLoader(new URL[]{jar.toURI().toURL()}, Main.class.getClassLoader()));
            System.out.println("Enabled " + jar.getName());
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                if (!act(server, line.trim().split(" +"), line)) System.out.println("cancelled");
            } catch (RuntimeException e) {
                System.out.println("cannot do \"" + line + "\": " + e);
            }
            for (CraftPlayer p : server.players.values()) {
                for (String message : p.messages) System.out.println("[" + p.getName() + "] " + ChatColor.stripColor(message));
                p.messages.clear();
            }
            for (World world : server.worlds.values()) {
                for (Object happening : world.log) System.out.println("(" + world.getName() + ") " + happening);
                world.log.clear();
            }
        }
    }

    /** Carries out one line; false when the event it fired was cancelled. */
    private static boolean act(Server server, String[] w, String line) {
        if (w[0].equals("wait")) {
            server.getScheduler().advance(Long.parseLong(w[1]));
            return true;
        }
        if (w[0].equals("rain")) return call(server, new WeatherChangeEvent(server.getWorld(w[1])));
        if (w[0].equals("explode")) return server.getWorld(w[1]).createExplosion(server.getWorld(w[1]).getSpawnLocation(), 4F);
        CraftPlayer p = server.player(w[0]);
        if (w[1].startsWith("/")) {
            server.dispatchCommand(p, line.substring(line.indexOf('/') + 1));
            return true;
        }
        PlayerInventory inventory = p.getInventory();
        switch (w[1]) {
            case "perm": p.permissions.add(w[2]); return true;
            case "gamemode": p.setGameMode(GameMode.valueOf(w[2])); return true;
            case "latency": p.getHandle().ping = Integer.parseInt(w[2]); return true;
            case "hold": inventory.setHeldItemSlot(Integer.parseInt(w[2])); return true;
            case "move":
                World world = w.length > 5 ? server.createWorld(w[5]) : p.getWorld();
                Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                Location before = p.location;
                if (!call(server, new PlayerMoveEvent(p, to))) return false;
                // A handler that teleported the player has the last word.
                if (p.location == before) p.teleport(to);
                return true;
            case "leftclick": return call(server, new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR, null));
            case "sign":
                Block sign = new Block(Material.SIGN_POST, p.getLocation().add(0, 0, 1), new Sign(w[2], w.length > 3 ? w[3] : ""));
                return call(server, new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, sign));
            case "damage":
                DamageCause cause = DamageCause.valueOf(w[2]);
                return call(server, w.length > 3 ? new EntityDamageByEntityEvent(p, cause) : new EntityDamageEvent(p, cause));
            case "die":
                p.setHealth(0);
                return call(server, new PlayerDeathEvent(p));
            case "respawn": server.respawn(p); return true;
            case "break": return call(server, new BlockBreakEvent(p));
            case "drop":
                if (!call(server, new PlayerDropItemEvent(p))) return false;
                inventory.setItem(inventory.getHeldItemSlot(), null);
                return true;
            case "hunger":
                FoodLevelChangeEvent hunger = new FoodLevelChangeEvent(p, p.getFoodLevel() - 1);
                if (!call(server, hunger)) return false;
                p.setFoodLevel(hunger.getFoodLevel());
                return true;
            case "show":
                System.out.println(p.getName() + ": " + p.location + ", health " + p.getHealth() + ", food " + p.getFoodLevel() + ", " + p.getGameMode()
                        + ", effects " + p.getActivePotionEffects() + ", " + inventory + ", velocity " + p.getVelocity());
                return true;
            default: throw new IllegalArgumentException("no such action: " + w[1]);
        }
    }

    private static boolean call(Server server, Event event) {
        server.getPluginManager().callEvent(event);
        return !event.isCancelled();
    }
}
