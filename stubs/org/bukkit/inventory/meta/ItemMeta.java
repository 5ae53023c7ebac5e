// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private String displayName;
    private List<String> lore;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getLore() {
        return lore;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    /**
     * Empty here; Bukkit stores the enchantment on the meta.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
    }
}
