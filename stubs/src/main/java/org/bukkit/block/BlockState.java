package org.bukkit.block;

/** Stand-in for Bukkit's BlockState: the state of a block that has nothing more to keep. */
public class BlockState {
}
