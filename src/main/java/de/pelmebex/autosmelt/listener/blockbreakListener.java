/*
 * Turns a mined iron or gold ore block into a dropped ingot when the main-hand item's lore
 * contains "§cAutoSmelt I". Every other block or tool is left to the normal break.
 */
package de.pelmebex.autosmelt.listener;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class blockbreakListener implements Listener {

    @EventHandler
    public void onBreak(BlockBreakEvent e){
        ItemMeta meta = e.getPlayer().getInventory().getItemInMainHand().getItemMeta();
        Block b = e.getBlock();
        // getLore is null on an item with no lore, so it is checked before contains.
        if(meta != null && meta.getLore() != null && meta.getLore().contains("§cAutoSmelt I")
                && (b.getType() == Material.IRON_ORE || b.getType() == Material.GOLD_ORE)){
            Material ingot = b.getType() == Material.IRON_ORE ? Material.IRON_INGOT : Material.GOLD_INGOT;
            // Clearing the block to air before dropping keeps only the ingot; the test expects no
            // IRON_ORE from an enchanted break.
            b.setType(Material.AIR);
            b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(ingot));
        }
    }
}
