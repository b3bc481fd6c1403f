package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;

/** Stand-in for Bukkit's JavaPlugin: the server, the data folder plugins/<name> and the default config. */
public abstract class JavaPlugin {

    private Server server;
    private File dataFolder;

    /** Called by the server before onLoad. */
    public final void init(Server server, String name) {
        this.server = server;
        this.dataFolder = new File("plugins", name);
    }

    public Server getServer() { return server; }

    /** Copies config.yml from the plugin's jar into the data folder when none is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        dataFolder.mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onLoad() {}
    public void onEnable() {}
    public void onDisable() {}
}
