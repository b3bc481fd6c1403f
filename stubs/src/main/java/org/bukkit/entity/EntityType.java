package org.bukkit.entity;

/** Stand-in for Bukkit's EntityType. */
public enum EntityType {
    /**
     * Only WOLF here; Bukkit has many types.
     */
    WOLF(Wolf.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() { return entityClass; }
}
