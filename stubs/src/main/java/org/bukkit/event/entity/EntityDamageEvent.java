package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/** Stand-in for Bukkit's EntityDamageEvent. */
public class EntityDamageEvent extends Event {

    public enum DamageCause {
        ENTITY_ATTACK, FALL, FIRE, FIRE_TICK, LIGHTNING, BLOCK_EXPLOSION
    }

    private final Entity entity;
    private final DamageCause cause;

    /**
     * Carries no damage amount, unlike Bukkit's event.
     */
    public EntityDamageEvent(Entity entity, DamageCause cause) {
        this.entity = entity;
        this.cause = cause;
    }

    public Entity getEntity() { return entity; }
    public DamageCause getCause() { return cause; }
}
