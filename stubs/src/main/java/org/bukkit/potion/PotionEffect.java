package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffect: a type for a number of ticks, amplifier 0 being level I. */
public class PotionEffect {

    private final PotionEffectType type;
    private final int duration, amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() { return type; }

    @Override
    public String toString() { return type + " " + amplifier + " for " + duration; }
}
