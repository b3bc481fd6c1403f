package org.bukkit;

import org.bukkit.util.Vector;

/** Stand-in for Bukkit's Location: a point in a world, facing yaw and pitch in degrees. */
public class Location implements Cloneable {

    private final World world;
    private double x, y, z;
    public float yaw, pitch;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }
    public double getY() { return y; }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    /** The unit vector the location faces. */
    public Vector getDirection() {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    @Override
    public Location clone() {
        try {
            return (Location) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * This prints "world x,y,z", unlike Bukkit's Location, whose toString names the world,
     * coordinates, pitch and yaw as fields.
     */
    @Override
    public String toString() {
        return (world == null ? "null" : world.getName()) + " " + x + "," + y + "," + z;
    }
}
