package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** Stand-in for Bukkit's Block: a type at a location, with the state that the host gives it. */
public class Block {

    private final Material type;
    private final Location location;
    private final BlockState state;

    public Block(Material type, Location location) {
        this(type, location, new BlockState());
    }

    public Block(Material type, Location location, BlockState state) {
        this.type = type;
        this.location = location;
        this.state = state;
    }

    public Material getType() { return type; }
    public World getWorld() { return location.getWorld(); }
    public BlockState getState() { return state; }
}
