package org.bukkit.enchantments;

/** Stand-in for Bukkit's Enchantment. */
public class Enchantment {

    public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    /**
     * Gives the bare name, unlike Bukkit, whose text wraps the id and name.
     */
    @Override
    public String toString() { return name; }
}
