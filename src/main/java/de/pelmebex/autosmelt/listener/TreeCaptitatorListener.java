/*
 * Breaks a whole connected group of logs when a player breaks a log while holding an item whose
 * display name is exactly "§bTreeCapitator §7Axe". onBreak checks the held item and the block.
 * fell then floods depth-first through all 26 neighbours of each log, diagonals included, passing
 * one shared budget of 256 breaks through the whole recursion.
 */
package de.pelmebex.autosmelt.listener;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class TreeCaptitatorListener implements Listener {

    @EventHandler
    public void onBreak(BlockBreakEvent e){
        ItemMeta meta = e.getPlayer().getInventory().getItemInMainHand().getItemMeta();
        if(meta != null && "§bTreeCapitator §7Axe".equals(meta.getDisplayName()) && isLog(e.getBlock())){
            // The broken block is still a log while the event runs, and offset 0,0,0 is part of
            // the scan, so fell breaks it itself and it counts against the 256.
            fell(e.getBlock(), 256);
        }
    }

    /**
     * Returns the budget that is left, so later loop steps see how much deeper calls used.
     * Breaking a log before recursing keeps it from being counted again. Example: 300 stacked logs
     * broken at the bottom stop after 256 breaks.
     */
    private int fell(Block b, int left){
        for(int x = -1; x <= 1; x++){
            for(int y = -1; y <= 1; y++){
                for(int z = -1; z <= 1; z++){
                    Block log = b.getRelative(x, y, z);
                    if(left > 0 && isLog(log)){
                        log.breakNaturally();
                        left = fell(log, left - 1);
                    }
                }
            }
        }
        return left;
    }

    private boolean isLog(Block b){
        return b.getType() == Material.LOG || b.getType() == Material.LOG_2;
    }
}
