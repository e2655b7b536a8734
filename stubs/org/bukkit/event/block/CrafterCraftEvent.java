// Stand-in for Bukkit's CrafterCraftEvent: a craft with no player.
package org.bukkit.event.block;

import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.Recipe;

/**
 * Unlike Bukkit, where this is a BlockEvent, this stub extends CraftItemEvent.
 */
public class CrafterCraftEvent extends CraftItemEvent {
    public CrafterCraftEvent(Recipe recipe) { super(recipe, null); }
}
