package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in for Bukkit's EntityDamageByEntityEvent: damage that another entity dealt. */
public class EntityDamageByEntityEvent extends EntityDamageEvent {

    public EntityDamageByEntityEvent(Entity damagee, DamageCause cause) {
        super(damagee, cause);
    }
}
