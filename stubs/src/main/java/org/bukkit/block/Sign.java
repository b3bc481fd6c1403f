package org.bukkit.block;

/** Stand-in for Bukkit's Sign: the text lines of a sign block. */
public class Sign extends BlockState {

    private final String[] lines;

    public Sign(String... lines) {
        this.lines = lines;
    }

    public String getLine(int index) { return index < lines.length ? lines[index] : ""; }
}
