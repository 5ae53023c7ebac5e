// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public Command getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }

    /**
     * Rereads plugin.yml on each call; Bukkit returns the description loaded once.
     */
    public PluginDescriptionFile getDescription() {
        return new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    }
}
