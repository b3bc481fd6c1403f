package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for Bukkit's Player: what the server keeps of a player, and the messages sent to it. */
public class Player extends Entity implements CommandSender {

    private final Server server;
    private final String name;
    private final UUID uniqueId;
    private double health = 20;
    private int foodLevel = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final PlayerInventory inventory = new PlayerInventory();
    /** hasPermission is true for these alone. */
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();

    public Player(Server server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
        this.location = location;
    }

    public Server getServer() { return server; }
    public String getName() { return name; }
    public UUID getUniqueId() { return uniqueId; }

    @Override
    public void sendMessage(String message) { messages.add(message); }

    /**
     * Only names added to permissions count here, while Bukkit also grants operators and
     * permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public double getHealth() { return health; }
    /**
     * Any value is kept, while Bukkit throws for health outside zero to maximum.
     */
    public void setHealth(double health) { this.health = health; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public PlayerInventory getInventory() { return inventory; }

    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

    public boolean addPotionEffect(PotionEffect effect) { return addPotionEffect(effect, false); }

    /** An effect replaces the one of its type. */
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        // The force flag is ignored and true is returned, while Bukkit without force can keep a
        // stronger existing effect and return false.
        effects.put(effect.getType(), effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Plays nothing; the sound is added to the world's log instead.
        location.getWorld().log.add("sound " + sound + " for " + name + " at " + location);
    }

    /** Spawns the projectile at the player, moving the way the player faces. */
    public <T extends Entity> T launchProjectile(Class<? extends T> type) {
        T projectile = getWorld().spawn(getLocation(), type);
        projectile.setVelocity(getLocation().getDirection());
        return projectile;
    }
}
