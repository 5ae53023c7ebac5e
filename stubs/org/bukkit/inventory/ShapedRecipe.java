// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String cells;

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    public void shape(String... shape) {
        cells = String.join("", shape);
    }

    public void setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
    }

    public ItemStack getResult() {
        return result;
    }

    /**
     * Matches all nine cells in place; Bukkit also places smaller shapes anywhere.
     */
    public boolean matches(Material[] grid) {
        for (int i = 0; i < 9; i++) {
            if (grid[i] != ingredients.getOrDefault(cells.charAt(i), Material.AIR)) {
                return false;
            }
        }
        return true;
    }
}
