package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

/** Stand-in for Bukkit's BlockExplodeEvent. */
public class BlockExplodeEvent extends Event {

    private final Block block;

    /**
     * Takes no block list or yield, unlike Bukkit's event.
     */
    public BlockExplodeEvent(Block block) {
        this.block = block;
    }

    public Block getBlock() { return block; }
}
