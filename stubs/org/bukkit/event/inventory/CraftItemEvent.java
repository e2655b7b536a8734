// Stand-in for Bukkit's CraftItemEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;

/**
 * Bukkit's CrafterCraftEvent is a block event, not a subclass of this.
 */
public class CraftItemEvent {
    final Recipe recipe;
    final Player player;
    boolean cancelled;

    public CraftItemEvent(Recipe recipe, Player player) { this.recipe = recipe; this.player = player; }

    public Recipe getRecipe() { return recipe; }

    public Player getWhoClicked() { return player; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
