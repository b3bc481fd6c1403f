package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's ItemStack: type, amount, meta and enchantments. */
public class ItemStack {

    private final Material type;
    private final int amount;
    private ItemMeta meta = new ItemMeta();
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    /**
     * Stores any enchantment at any level, while Bukkit throws for an unfit item or level.
     */
    public void addEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    @Override
    public String toString() {
        return type + " x" + amount + (meta.hasDisplayName() ? " \"" + meta.getDisplayName() + "\"" : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
