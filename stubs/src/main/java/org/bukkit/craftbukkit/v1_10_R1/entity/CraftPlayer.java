package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;

/** Stand-in for CraftBukkit's CraftPlayer: a Player with its server-side handle. */
public class CraftPlayer extends Player {

    /**
     * Built here from this player, not passed in as in CraftBukkit.
     */
    private final EntityPlayer handle = new EntityPlayer(this);

    public CraftPlayer(Server server, String name, Location location) {
        super(server, name, location);
    }

    public EntityPlayer getHandle() { return handle; }
}
