/*
 * Holds one player's KitPvP session as plain mutable fields with getters and setters and no logic.
 * KitPvP.addKitPvPPlayer fills in the player, the location before joining and the join time. The
 * leave and stats commands read these back, and the list in KitPvP holds each instance.
 */
package de.altafen.kitpvp.core;

import de.altafen.kitpvp.kits.Kit;

import java.util.Date;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class KitPvPPlayer {

	private Player player;
	private Location prevLocation;
	private Kit kit;
	private long lastAbilityUsage;
	private Date joinTime;
	/**
	 * Both counters start at zero for every session, because each join creates a new instance. The
	 * stats command displays them.
	 */
	private int deaths;
	private int abilitiesUsageAmount;
	private boolean changedKitWhileTimer;
	
	public boolean isChangedKitWhileTimer() {
		return changedKitWhileTimer;
	}
	public void setChangedKitWhileTimer(boolean changedKitWhileTimer) {
		this.changedKitWhileTimer = changedKitWhileTimer;
	}
	public Date getJoinTime() {
		return joinTime;
	}
	public void setJoinTime(Date joinTime) {
		this.joinTime = joinTime;
	}
	public long getLastAbilityUsage() {
		return lastAbilityUsage;
	}
	public void setLastAbilityUsage(long lastAbilityUsage) {
		this.lastAbilityUsage = lastAbilityUsage;
	}
	public Kit getKit() {
		return kit;
	}
	public void setKit(Kit kit) {
		this.kit = kit;
	}
	public Player getPlayer() {
		return player;
	}
	public void setPlayer(Player player) {
		this.player = player;
	}
	public Location getPrevLocation() {
		return prevLocation;
	}
	public void setPrevLocation(Location prevLocation) {
		this.prevLocation = prevLocation;
	}
	public int getDeaths() {
		return deaths;
	}
	public void setDeaths(int deaths) {
		this.deaths = deaths;
	}
	public int getAbilitiesUsageAmount() {
		return abilitiesUsageAmount;
	}
	public void setAbilitiesUsageAmount(int abilitiesUsageAmount) {
		this.abilitiesUsageAmount = abilitiesUsageAmount;
	}
}
