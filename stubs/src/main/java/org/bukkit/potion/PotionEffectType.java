package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectType. */
public class PotionEffectType {

    /**
     * Only nine types here; Bukkit defines many more.
     */
    public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE");
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
    public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");
    public static final PotionEffectType DAMAGE_RESISTANCE = new PotionEffectType("DAMAGE_RESISTANCE");
    public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION");
    public static final PotionEffectType LEVITATION = new PotionEffectType("LEVITATION");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
