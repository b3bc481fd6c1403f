package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.BlockExplodeEvent;

/** Stand-in for Bukkit's World: keeps what happened in it (effects, sounds, explosions, spawned entities) in its log. */
public class World {

    private final Server server;
    private final String name;
    /** Strings for effects, sounds, lightning and explosions; the entities themselves for spawns. */
    public final List<Object> log = new ArrayList<>();

    public World(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() { return name; }

    public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }

    public <T> void playEffect(Location location, Effect effect, T data) {
        log.add("effect " + effect + " " + data + " at " + location);
    }

    public void strikeLightning(Location location) {
        log.add("lightning at " + location);
    }

    /** Fires a BlockExplodeEvent; false when it was cancelled and the blocks stay. */
    public boolean createExplosion(Location location, float power) {
        BlockExplodeEvent event = new BlockExplodeEvent(new Block(Material.AIR, location));
        server.getPluginManager().callEvent(event);
        log.add("explosion of power " + power + " at " + location + (event.isCancelled() ? ", blocks kept" : ""));
        return !event.isCancelled();
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return spawn(location, type.getEntityClass());
    }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        try {
            T entity = type.getConstructor().newInstance();
            entity.teleport(location);
            log.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " cannot be spawned", e);
        }
    }
}
