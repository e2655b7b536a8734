// Stand-in for Bukkit's ShapedRecipe: no crafting grid is matched against it here.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
    final ItemStack result;

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.result = result; }

    public void shape(String... rows) {}

    /**
     * Ignores its arguments, whereas Bukkit throws if the key is not in the shape.
     */
    public void setIngredient(char key, Material ingredient) {}

    public ItemStack getResult() { return result; }
}
