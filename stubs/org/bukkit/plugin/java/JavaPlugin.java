package org.bukkit.plugin.java;
// Stand-in for the Bukkit API.

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    public Server server;
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }
    public Command getCommand(String name) { return server.commands.get(name); }
    /**
     * Null until a load; Bukkit's getConfig loads on its first call.
     */
    public FileConfiguration getConfig() { return config; }
    public void saveDefaultConfig() { reloadConfig(); }

    // Copies config.yml out of the jar when missing.
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            // Bukkit's reloadConfig copies no file and adds the jar's values as defaults; here
            // keys missing from the file fall back to each caller's default.
            if (dataFolder.mkdirs() || !file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            config = new FileConfiguration(new org.yaml.snakeyaml.Yaml().load(Files.readString(file.toPath())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
