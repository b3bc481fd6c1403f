package org.bukkit.event;

/** Stand-in for Bukkit's Event; every event here keeps a cancelled flag for its caller. */
public abstract class Event {

    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
