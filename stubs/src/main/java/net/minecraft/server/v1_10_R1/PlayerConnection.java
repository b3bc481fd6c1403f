package net.minecraft.server.v1_10_R1;

/** Stand-in for the Minecraft server's PlayerConnection: takes packets as if from the player's client. */
public class PlayerConnection {

    private final EntityPlayer player;

    public PlayerConnection(EntityPlayer player) {
        this.player = player;
    }

    /** Handles a client command; PERFORM_RESPAWN respawns the player. */
    public void a(PacketPlayInClientCommand packet) {
        if (packet.command == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN) {
            player.bukkitEntity.getServer().respawn(player.bukkitEntity);
        }
    }
}
