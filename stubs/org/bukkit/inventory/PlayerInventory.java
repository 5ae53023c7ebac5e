// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int held;

    public ItemStack getItemInMainHand() {
        return slots[held] == null ? new ItemStack(Material.AIR) : slots[held];
    }

    public int getHeldItemSlot() {
        return held;
    }

    public void setHeldItemSlot(int slot) {
        held = slot;
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    /**
     * Uses the first empty slot without stacking and returns nothing; Bukkit merges stacks and
     * returns what did not fit.
     */
    public void addItem(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                slots[i] = item;
                return;
            }
        }
    }

    public boolean contains(Material type) {
        return !all(type).isEmpty();
    }

    public Map<Integer, ItemStack> all(Material type) {
        Map<Integer, ItemStack> found = new HashMap<>();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].getType() == type) {
                found.put(i, slots[i]);
            }
        }
        return found;
    }
}
