package net.minecraft.server.v1_10_R1;

/** Stand-in for the Minecraft server's PacketPlayInClientCommand. */
public class PacketPlayInClientCommand {

    /**
     * Only PERFORM_RESPAWN is defined here; the server's own enum also lists other client
     * commands.
     */
    public enum EnumClientCommand { PERFORM_RESPAWN }

    final EnumClientCommand command;

    public PacketPlayInClientCommand(EnumClientCommand command) {
        this.command = command;
    }
}
