package org.bukkit.command;

/** Stand-in for Bukkit's PluginCommand: a command declared in plugin.yml, run by its executor. */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** A false result gets the usage line, "/" and the label, as plugin.yml declares no usage. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor != null && executor.onCommand(sender, this, label, args);
        if (!success) {
            sender.sendMessage("/" + label);
        }
        return success;
    }
}
