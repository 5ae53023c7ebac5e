/*
 * Plugin entry point run by the server on enable. It registers a shaped crafting recipe for a
 * named Unbreaking II diamond axe and creates the shared Data object. It then wires the command
 * executor and two event listeners, and prints a startup banner to the console. Data is created
 * before the command is registered, so getData() already returns it when AutoSmeltCommand handles
 * a command.
 */
package de.pelmebex.autosmelt.main;

import de.pelmebex.autosmelt.command.AutoSmeltCommand;
import de.pelmebex.autosmelt.data.Data;
import de.pelmebex.autosmelt.listener.TreeCaptitatorListener;
import de.pelmebex.autosmelt.listener.blockbreakListener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private Data data;

    @Override
    public void onEnable() {
        ItemStack item = new ItemStack(Material.DIAMOND_AXE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bTreeCapitator §7Axe");
        // The true flag allows levels above the enchantment's normal maximum; level 2 stays within
        // Unbreaking's range either way.
        meta.addEnchant(Enchantment.DURABILITY, 2, true);
        item.setItemMeta(meta);
        ShapedRecipe recipe = new ShapedRecipe(item);
        // Emeralds fill the top two right slots and the middle right slot, and sticks run down the
        // centre column, forming an axe shape; spaces are empty slots.
        recipe.shape(" EE"," SE"," S ");
        recipe.setIngredient('E', Material.EMERALD);
        recipe.setIngredient('S', Material.STICK);
        Bukkit.addRecipe(recipe);

        data = new Data();
        regCommands();
        regListener();
        ConsoleCommandSender sender = Bukkit.getConsoleSender();
        sender.sendMessage(" ");
        sender.sendMessage("§7=======[§bAutoSmelt+§7]=======");
        sender.sendMessage("§aPlugin by §eExampleDev");
        sender.sendMessage("§aPlugin version: §e" + this.getDescription().getVersion());
        sender.sendMessage("§7=======[§bAutoSmelt+§7]=======");
        sender.sendMessage(" ");
    }

    private void regListener(){
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new blockbreakListener(), this);
        pm.registerEvents(new TreeCaptitatorListener(), this);
    }
    private void regCommands(){
        // getCommand looks up the command by the name declared in the plugin's plugin.yml, so
        // "autosmelt" must match that entry.
        getCommand("autosmelt").setExecutor(new AutoSmeltCommand(this));
    }

    public Data getData() {
        return data;
    }
}
