package org.bukkit.entity;

/** Stand-in for Bukkit's Wolf: keeps whether it is adult and tamed, and its owner. */
public class Wolf extends Entity {

    public boolean adult, tamed;
    public Player owner;

    public void setAdult() { adult = true; }
    public void setTamed(boolean tamed) { this.tamed = tamed; }
    public void setOwner(Player owner) { this.owner = owner; }

    @Override
    public String toString() {
        return super.toString() + (adult ? ", adult" : "") + (tamed ? ", tamed" : "") + (owner == null ? "" : ", owner " + owner.getName());
    }
}
