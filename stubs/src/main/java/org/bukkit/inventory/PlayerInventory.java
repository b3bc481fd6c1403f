package org.bukkit.inventory;

/** Stand-in for Bukkit's PlayerInventory: 36 slots, the held slot and the armour. */
public class PlayerInventory {

    private ItemStack[] items = new ItemStack[36];
    private ItemStack chestplate, leggings, boots;
    private int heldItemSlot;

    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public int getHeldItemSlot() { return heldItemSlot; }
    /**
     * Takes any slot, while Bukkit throws unless it is 0 to 8.
     */
    public void setHeldItemSlot(int slot) { heldItemSlot = slot; }

    public ItemStack getChestplate() { return chestplate; }
    public void setChestplate(ItemStack item) { chestplate = item; }
    public ItemStack getLeggings() { return leggings; }
    public void setLeggings(ItemStack item) { leggings = item; }
    public ItemStack getBoots() { return boots; }
    public void setBoots(ItemStack item) { boots = item; }

    /** Empties every slot, armour included. */
    public void clear() {
        items = new ItemStack[36];
        chestplate = leggings = boots = null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("held " + heldItemSlot);
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) text.append(", ").append(slot).append(": ").append(items[slot]);
        }
        return text + ", chestplate " + chestplate + ", leggings " + leggings + ", boots " + boots;
    }
}
