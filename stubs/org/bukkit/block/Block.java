// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public Location getLocation() {
        return new Location();
    }

    public World getWorld() {
        return world;
    }

    public Block getRelative(int dx, int dy, int dz) {
        return world.getBlockAt(x + dx, y + dy, z + dz);
    }

    /**
     * Drops the block's own material, whereas Bukkit drops the block's normal loot, so stone gives
     * cobblestone there.
     */
    public void breakNaturally() {
        if (type != Material.AIR) {
            world.dropItemNaturally(getLocation(), new ItemStack(type));
            type = Material.AIR;
        }
    }
}
