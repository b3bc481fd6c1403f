/*
 * Plugin entry point. On enable it creates the data folder, loads Config and starts an empty
 * in-memory list of active players, then registers the event listeners and the /kitpvp executor.
 * Commands and listeners share this instance to add, find and remove KitPvPPlayer entries, which
 * are matched by UUID. They also look up kits by title from a fixed array. Config must exist
 * before the executor is built, because CmdKitPvP caches it in its constructor.
 */
package de.altafen.kitpvp.core;

import de.altafen.kitpvp.commands.CmdKitPvP;
import de.altafen.kitpvp.events.EventBlockBreak;
import de.altafen.kitpvp.events.EventDamage;
import de.altafen.kitpvp.events.EventDeath;
import de.altafen.kitpvp.events.EventDrop;
import de.altafen.kitpvp.events.EventFoodLevel;
import de.altafen.kitpvp.events.EventInteract;
import de.altafen.kitpvp.events.EventMove;
import de.altafen.kitpvp.events.EventRespawn;
import de.altafen.kitpvp.events.EventWeatherChange;
import de.altafen.kitpvp.kits.ArcherKit;
import de.altafen.kitpvp.kits.BerserkerKit;
import de.altafen.kitpvp.kits.BomberKit;
import de.altafen.kitpvp.kits.GliderKit;
import de.altafen.kitpvp.kits.HealerKit;
import de.altafen.kitpvp.kits.Kit;
import de.altafen.kitpvp.kits.PyroKit;
import de.altafen.kitpvp.kits.RabbitKit;
import de.altafen.kitpvp.kits.SpyKit;
import de.altafen.kitpvp.kits.TankKit;
import de.altafen.kitpvp.kits.WolfKit;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class KitPvP extends JavaPlugin {

	public static final String PLUGIN_NAME = "AdvancedKitPvP";
	/**
	 * Ends in gray, so text appended after the bracketed name is gray unless it sets its own
	 * color.
	 */
	public static final String PREFIX = ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + PLUGIN_NAME + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY;
	/**
	 * A relative path, resolved against the server's working directory, which gives
	 * plugins/AdvancedKitPvP.
	 */
	public static final File PLUGIN_FOLDER = new File("plugins" + System.getProperty("file.separator") + PLUGIN_NAME);
	public static final ChatColor MAIN_COLOR = ChatColor.GRAY;
	
	/**
	 * One shared instance per kit. getKit searches this array in order, so a duplicate title
	 * always resolves to the earlier entry.
	 */
	private Kit[] kits = new Kit[]{
		new TankKit(),
		new PyroKit(),
		new RabbitKit(),
		new ArcherKit(),
		new BomberKit(),
		new BerserkerKit(),
		new SpyKit(),
		new WolfKit(),
		new HealerKit(),
		new GliderKit(),
	};
	/**
	 * Active sessions. The list is null until init runs in onEnable, so the player methods below
	 * work only after enable.
	 */
	private List<KitPvPPlayer> players;
	
	private Config config;
	
	@Override
	public void onEnable() {
		System.out.println("****************************");
		System.out.println(PLUGIN_NAME + " by ExampleAuthor");
		System.out.println("****************************");
		init();
		super.onEnable();
	}
	
	@Override
	public void onDisable() {
		super.onDisable();
	}
	
	@Override
	public void onLoad() {
		super.onLoad();
	}
	
	public Config getKitPvPConfig(){ return config; }
	
	private void registerCommands(){
		// Needs a kitpvp command declared in the plugin description, because getPluginCommand
		// returns null for an undeclared command.
		this.getServer().getPluginCommand("kitpvp").setExecutor(new CmdKitPvP(this));
	}
	
	private void registerEvents(){
		this.getServer().getPluginManager().registerEvents(new EventInteract(this), this);
		this.getServer().getPluginManager().registerEvents(new EventDamage(this), this);
		this.getServer().getPluginManager().registerEvents(new EventMove(this), this);
		this.getServer().getPluginManager().registerEvents(new EventDeath(this), this);
		this.getServer().getPluginManager().registerEvents(new EventFoodLevel(this), this);
		this.getServer().getPluginManager().registerEvents(new EventRespawn(this), this);
		this.getServer().getPluginManager().registerEvents(new EventBlockBreak(this), this);
		this.getServer().getPluginManager().registerEvents(new EventDrop(this), this);
		this.getServer().getPluginManager().registerEvents(new EventWeatherChange(this), this);
	}
	
	public List<KitPvPPlayer> getPlayers(){
		return players;
	}
	
	/**
	 * Teleports a player to the kitpvp location
	 * @param p
	 */
	public void spawnToKitPvPLocation(Player p){
		// The coordinates are whole numbers, so the player lands on a block corner. For example, x
		// 10, y 64, z -5 become Location(10.0, 64.0, -5.0) with yaw and pitch zero.
		String world = config.getString("kitpvp.world");
		int x = config.getInteger("kitpvp.x");
		int y = config.getInteger("kitpvp.y");
		int z = config.getInteger("kitpvp.z");
		Location kitPvPLocation = new Location(this.getServer().getWorld(world), x, y, z);
		p.teleport(kitPvPLocation);
	}
	
	/**
	 * Adds a player to the list of current playing kitpvp players
	 * @param p
	 */
	public void addKitPvPPlayer(Player p){
		// Only player, previous location and join time are set here. The kit stays null and the
		// counters start at zero until other code updates them.
		KitPvPPlayer kitPvPPlayer = new KitPvPPlayer();
		kitPvPPlayer.setPlayer(p);
		kitPvPPlayer.setPrevLocation(p.getLocation());
		kitPvPPlayer.setJoinTime(new Date(System.currentTimeMillis()));
		players.add(kitPvPPlayer);
	}
	
	/**
	 * Removes a player from the list of current playing kitpvp players
	 * @param p
	 */
	public void removeKitPvPPlayer(Player p){
		// The iterator's remove avoids a ConcurrentModificationException. The scan continues past
		// the first hit, so every entry with this UUID is dropped.
		Iterator<KitPvPPlayer> iterator = players.iterator();
		while(iterator.hasNext()){
			KitPvPPlayer kitPvPPlayer = iterator.next();
			if(kitPvPPlayer.getPlayer().getUniqueId().equals(p.getUniqueId())){
				iterator.remove();
			}
		}
	}
	
	/**
	 * Returns a kitpvp player
	 * @param p
	 * @return the kitpvp player - null if he don't exist
	 */
	public KitPvPPlayer getKitPvPPlayer(Player p){
		// A linear scan that returns the first entry whose UUID matches. Comparing UUIDs rather
		// than Player objects matches the same account even if the Player instance differs.
		Iterator<KitPvPPlayer> iterator = players.iterator();
		while(iterator.hasNext()){
			KitPvPPlayer kitPvPPlayer = iterator.next();
			if(kitPvPPlayer.getPlayer().getUniqueId().equals(p.getUniqueId())){
				return kitPvPPlayer;
			}
		}
		return null;
	}
	
	/**
	 * Check if the player is a kitpvp player
	 * @param p
	 * @return true if he is a kitpvp player, otherwise false
	 */
	public boolean checkPlaying(Player p){
		if(getKitPvPPlayer(p) == null) return false;
		return true;
	}
	
	/**
	 * Returns a kit by name
	 * @param name of the kit
	 * @return the kit - null if the kit don't exists
	 */
	public Kit getKit(String name){
		for(Kit kit : kits){
			// The comparison ignores case, so a name that differs from a kit's title only in case
			// still matches.
			if(kit.getTitle().equalsIgnoreCase(name)) return kit;
		}
		return null;
	}
	
	private void init(){
		if(!PLUGIN_FOLDER.exists()){
			PLUGIN_FOLDER.mkdirs();
		}
		// The null checks keep an existing Config and player list if init runs again. Listeners
		// and the executor are registered after both exist, because they receive this instance and
		// CmdKitPvP reads the config at construction.
		if(config == null){
			config = new Config(this);
		}
		if(players == null){
			players = new ArrayList<KitPvPPlayer>();
		}
		registerEvents();
		registerCommands();
	}
}
