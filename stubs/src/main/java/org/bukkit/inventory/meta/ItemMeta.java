package org.bukkit.inventory.meta;

/** Stand-in for Bukkit's ItemMeta: the display name of an item. */
public class ItemMeta {

    private String displayName;

    public boolean hasDisplayName() { return displayName != null; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
}
