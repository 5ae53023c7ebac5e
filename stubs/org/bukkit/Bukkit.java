// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    public static void addRecipe(ShapedRecipe recipe) {
        server.recipes.add(recipe);
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static Command getPluginCommand(String name) {
        return server.commands.get(name);
    }
}
