package org.bukkit;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft 1.10 server (CraftServer): loads plugins from their plugin.yml,
 * holds worlds and players, dispatches commands and respawns players. No game logic beyond that.
 */
public class Server {

    public final Map<String, World> worlds = new LinkedHashMap<>();
    public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public Server() {
        createWorld("world");
    }

    /** Reads plugin.yml from the loader, creates the main class, then calls onLoad and onEnable. */
    public JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, (String) description.get("name"));
        Map<?, ?> declared = (Map<?, ?>) description.get("commands");
        if (declared != null) {
            for (Object name : declared.keySet()) {
                commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
            }
        }
        plugin.onLoad();
        plugin.onEnable();
        return plugin;
    }

    public World getWorld(String name) { return worlds.get(name); }

    public World createWorld(String name) {
        return worlds.computeIfAbsent(name, n -> new World(this, n));
    }

    /** The player of that name; a new one joins at the main world's spawn with no permissions. */
    public CraftPlayer player(String name) {
        return players.computeIfAbsent(name, n -> new CraftPlayer(this, n, getWorld("world").getSpawnLocation()));
    }

    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }

    public PluginManager getPluginManager() { return pluginManager; }

    public BukkitScheduler getScheduler() { return scheduler; }

    /** Runs a command line typed without its slash, such as "kitpvp join". */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Brings a dead player back as the server does: full health and food at the main world's spawn. */
    public void respawn(Player player) {
        player.setHealth(20);
        player.setFoodLevel(20);
        player.teleport(getWorld("world").getSpawnLocation());
        pluginManager.callEvent(new PlayerRespawnEvent(player));
    }
}
