/*
 * Handles the /kitpvp command for players by dispatching on the first argument to small handlers,
 * which read messages and values from the shared Config and query or change the plugin's list of
 * active KitPvP players. Join registers the player before teleporting, so the location they joined
 * from is saved. Leave reads that location back before removing the entry. Console senders and
 * other command names get no reply.
 */
package de.altafen.kitpvp.commands;

import de.altafen.kitpvp.core.Config;
import de.altafen.kitpvp.core.KitPvP;
import de.altafen.kitpvp.core.KitPvPPlayer;

import java.text.SimpleDateFormat;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class CmdKitPvP implements CommandExecutor {

	private KitPvP kitPvP;
	/**
	 * Cached once in the constructor. Reload replaces the YAML inside this same Config object, so
	 * this reference still sees the reloaded values.
	 */
	private Config config;
	
	/**
	 * Constructor
	 * @param kitPvP plugin
	 */
	public CmdKitPvP(KitPvP kitPvP){
		this.kitPvP = kitPvP;
		this.config = kitPvP.getKitPvPConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders fall through silently, because every handler needs a Player to
		// message, teleport or cast.
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("kitPvP")){
				// With no arguments only an info line is sent. Subcommand matching below ignores
				// case, so "JOIN" and "join" behave the same.
				if(args.length == 0){
					p.sendMessage(KitPvP.PREFIX + "This plugin is installed. Developer: ExampleAuthor");
				}else if(args[0].equalsIgnoreCase("spawn")){
					handleSpawn(args, p);
				}else if(args[0].equalsIgnoreCase("join")){
					handleJoin(args, p);
				}else if(args[0].equalsIgnoreCase("leave")){
					handleLeave(args, p);
				}else if(args[0].equalsIgnoreCase("stats")){
					handleStats(args, p);
				}else if(args[0].equalsIgnoreCase("help")){
					handleHelp(args, p);
				}else if(args[0].equalsIgnoreCase("ping")){
					handlePing(args, p);
				}else if(args[0].equalsIgnoreCase("rl") || args[0].equalsIgnoreCase("reload")){
					handleReload(p);
				}else{
					p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("commandDosentExists"));
				}
			}
		}
		// Returning true on every path means Bukkit never prints the command's usage text, even
		// for an unknown subcommand.
		return true;
	}
	
	private void handleSpawn(String[] args, Player p){
		// Shows the configured spawn, not the player's own position. kitpvp.x, y and z must be
		// present as integers, because Config.getInteger unboxes the stored value.
		if(p.hasPermission("kitpvp.admin")){
			p.sendMessage("    " + ChatColor.GREEN + ChatColor.BOLD + KitPvP.PLUGIN_NAME + " Spawninformation");
			p.sendMessage(KitPvP.MAIN_COLOR + "World: " + ChatColor.GREEN + config.getString("kitpvp.world"));
			p.sendMessage(KitPvP.MAIN_COLOR + "X: " + ChatColor.GREEN + config.getInteger("kitpvp.x"));
			p.sendMessage(KitPvP.MAIN_COLOR + "Y: " + ChatColor.GREEN + config.getInteger("kitpvp.y"));
			p.sendMessage(KitPvP.MAIN_COLOR + "Z: " + ChatColor.GREEN + config.getInteger("kitpvp.z"));
		}else{
			p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("nopermission"));
		}
	}
	
	private void handleStats(String[] args, Player p){
		// Only players with an entry in the active list have stats. Deaths and ability uses start
		// at zero on each new join, because each join creates a fresh entry.
		if(kitPvP.checkPlaying(p)){
			KitPvPPlayer kp = kitPvP.getKitPvPPlayer(p);
			p.sendMessage(KitPvP.PREFIX + "Your stats " + p.getName() + ":");
			// joinTime is stamped when the player joins, so this prints that time of day in the
			// server's default time zone. For example, a join at 14:05:09 shows 14:05:09.
			p.sendMessage(KitPvP.MAIN_COLOR + "Starting time: " + ChatColor.GREEN + new SimpleDateFormat("HH:mm:ss").format(kp.getJoinTime()));
			p.sendMessage(KitPvP.MAIN_COLOR + "Amount of ability use: " + ChatColor.GREEN + kp.getAbilitiesUsageAmount());
			p.sendMessage(KitPvP.MAIN_COLOR + "Deaths: " + ChatColor.GREEN + kp.getDeaths());
		}else{
			p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("noplaying"));
		}
	}
	
	private void handleJoin(String[] args, Player p){
		if(p.hasPermission("kitpvp.play")){
			// Refusing a second join keeps one entry per player, so the UUID lookups in KitPvP
			// find a single session.
			if(kitPvP.getKitPvPPlayer(p) != null){
				p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("ingame"));
				return;
			}
			// Health and food are reset before entering. 20 is full health and a full hunger bar
			// for a default player.
			p.setHealth(20);
			p.setFoodLevel(20);
			p.sendMessage(KitPvP.PREFIX + config.getMessage("welcome"));
			// Adding before teleporting makes the saved previous location the spot the player
			// joined from rather than the arena spawn.
			kitPvP.addKitPvPPlayer(p);
			kitPvP.spawnToKitPvPLocation(p);
			// Survival mode is forced only when kitpvp.changegamemode is true. The key must exist,
			// because Config.getBoolean unboxes it.
			if(config.getBoolean("kitpvp.changegamemode")) p.setGameMode(GameMode.SURVIVAL);
		}else{
			p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("nopermission"));
		}
	}
	
	private void handleLeave(String[] args, Player p){
		if(p.hasPermission("kitpvp.play")){
			KitPvPPlayer kitPvPPlayer = kitPvP.getKitPvPPlayer(p);
			if(kitPvPPlayer == null){
				p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("noplaying"));
				return;
			}
			// Every active effect is cleared, so effects picked up while playing do not follow the
			// player out.
			for(PotionEffect effect : p.getActivePotionEffects()){
				p.removePotionEffect(effect.getType());
			}
			// Read before removal, because removeKitPvPPlayer discards the entry that holds the
			// location recorded at join.
			Location prevLocation = kitPvPPlayer.getPrevLocation();
			p.teleport(prevLocation);
			kitPvP.removeKitPvPPlayer(p);
		}else{
			p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("nopermission"));
		}
	}
	
	private void handleHelp(String[] args, Player p){
		// The lines are joined with newlines into one message, which the client shows as separate
		// chat lines.
		StringBuilder sb = new StringBuilder();
		sb.append("    " + ChatColor.GREEN + ChatColor.BOLD + KitPvP.PLUGIN_NAME + " Help" + "\n");
		sb.append(KitPvP.MAIN_COLOR + "This plugin is coded by ExampleAuthor." + "\n");
		sb.append(KitPvP.MAIN_COLOR + "KitPvP is a pvp game for several players on a server." + "\n");
		sb.append(KitPvP.MAIN_COLOR + "You can join the kitpvp area with the command" + ChatColor.GREEN + " /kitpvp join" + KitPvP.MAIN_COLOR + "." + "\n");
		sb.append(KitPvP.MAIN_COLOR + "If you want to leave, write the command" + ChatColor.GREEN + " /kitpvp leave" + KitPvP.MAIN_COLOR + "." + "\n");
		sb.append(KitPvP.MAIN_COLOR + "You can play a kit, when you do a right click on a kit sign." + "\n");
		sb.append(KitPvP.MAIN_COLOR + "Each kit has a special ability. You can use it, when you do a left click on your ability item." + "\n");
		p.sendMessage(sb.toString());
	}
	
	private void handlePing(String[] args, Player p){
		// Reads the latency field from the server's internal player handle, which needs the
		// CraftBukkit implementation. It has no permission or playing check, so any player may use
		// it.
		int ping = ((CraftPlayer)p).getHandle().ping;
		p.sendMessage(KitPvP.PREFIX + ChatColor.GREEN + String.valueOf(ping) + ChatColor.GRAY + " ms");
	}
	
	private void handleReload(Player p){
		if(!p.hasPermission("kitpvp.admin")){
			p.sendMessage(KitPvP.PREFIX + ChatColor.RED + config.getMessage("nopermission"));
			return;
		}
		// Rereads config.yml from disk, writing the default file first if it is missing, so
		// messages and spawn values change without a restart.
		config.reload();
		p.sendMessage(KitPvP.PREFIX + "Plugin reloaded");
	}

}
