package net.minecraft.server.v1_10_R1;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;

/** Stand-in for the Minecraft server's EntityPlayer: the connection latency and the connection. */
public class EntityPlayer {

    final CraftPlayer bukkitEntity;
    /** Latency in milliseconds. */
    public int ping;
    public PlayerConnection playerConnection = new PlayerConnection(this);

    public EntityPlayer(CraftPlayer bukkitEntity) {
        this.bukkitEntity = bukkitEntity;
    }
}
