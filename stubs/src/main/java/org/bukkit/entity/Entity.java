package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/** Stand-in for Bukkit's Entity: a location and a velocity, with no physics. */
public class Entity {

    /** Replaced, never changed in place, so the host can tell whether a handler teleported. */
    public Location location;
    private Vector velocity = new Vector(0, 0, 0);

    public Location getLocation() { return location.clone(); }
    public World getWorld() { return location.getWorld(); }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + location + ", velocity " + velocity;
    }
}
