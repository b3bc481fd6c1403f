package de.altafen.kitpvp.core;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Puts a kit's named items and armour into a player inventory. A null name leaves an item unnamed.
 */
public class InventoryBuilder {

	private PlayerInventory inventory;
	
	/**
	 * Constructor
	 * @param inventory the inventory to fill
	 */
	public InventoryBuilder(PlayerInventory inventory){
		this.inventory = inventory;
	}
	
	public void setChestplate(Material material, String name){
		inventory.setChestplate(createItem(material, name, 1));
	}
	
	public void setLeggings(Material material, String name){
		inventory.setLeggings(createItem(material, name, 1));
	}
	
	public void setBoots(Material material, String name){
		inventory.setBoots(createItem(material, name, 1));
	}
	
	/**
	 * Puts an item into a slot
	 * @param material
	 * @param name display name, or null
	 * @param amount
	 * @param slot
	 */
	public void addItem(Material material, String name, int amount, int slot){
		inventory.setItem(slot, createItem(material, name, amount));
	}
	
	/**
	 * Puts an enchanted item into a slot
	 * @param material
	 * @param name display name, or null
	 * @param amount
	 * @param slot
	 * @param enchantment
	 * @param level
	 */
	public void addItem(Material material, String name, int amount, int slot, Enchantment enchantment, int level){
		ItemStack item = createItem(material, name, amount);
		item.addEnchantment(enchantment, level);
		inventory.setItem(slot, item);
	}
	
	private ItemStack createItem(Material material, String name, int amount){
		ItemStack item = new ItemStack(material, amount);
		if(name != null){
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(name);
			item.setItemMeta(meta);
		}
		return item;
	}
}
