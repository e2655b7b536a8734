/*
 * A Bukkit plugin that lets a spear be crafted only once on the whole server. A "crafted" flag
 * kept in the plugin config controls this. The first player to craft any item whose material name
 * ends in _SPEAR sets the flag and saves the config. Later player crafts are cancelled with a
 * message, and crafter blocks are always stopped from making spears. On enable it can remove the
 * registered spear recipes and then add one shaped recipe built from config. The onespear command
 * reads or sets the flag and offers tab completion for its arguments.
 */
package pl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.CrafterCraftEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.jspecify.annotations.Nullable;

public final class OneSpear extends JavaPlugin implements Listener, CommandExecutor {

    @Override
    public void onEnable() {
        // Plugin startup logic
        this.saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(this, this);
        getCommand("onespear").setExecutor(this);
        getCommand("onespear").setTabCompleter(this);
        // The removal runs before registerSpearRecipe, so the custom recipe is not removed even
        // though its result also ends in _SPEAR.
        if (this.getConfig().getBoolean("remove_normal_spear_recipes", false)) {
            Iterator<Recipe> it = Bukkit.recipeIterator();
            while (it.hasNext()) {
                Recipe recipe = it.next();
                if (recipe == null) continue;
                if (recipe.getResult() == null) continue;
                // Removing through the iterator takes the recipe out of the server's registry, and
                // the suffix test matches every spear material, for example NETHERITE_SPEAR.
                if (recipe.getResult().getType().name().endsWith("_SPEAR")) it.remove();
            }
        }
        registerSpearRecipe();
    }

    private void registerSpearRecipe() {
        if (!this.getConfig().getBoolean("custom_spear-recipe.enabled", true)) return;
        String materialName = this.getConfig().getString("custom_spear-recipe.spear");
        // If the material name is not recognised, the recipe falls back to a netherite spear
        // instead of failing.
        Material spearType = Material.matchMaterial(materialName);
        ItemStack spear;
        if (spearType != null) {
            spear = new ItemStack(spearType);
        } else {
            spear = new ItemStack(Material.NETHERITE_SPEAR);
        }
        NamespacedKey key = new NamespacedKey(this, "custom_spear");
        ShapedRecipe recipe = new ShapedRecipe(key, spear);
        List<String> shape = this.getConfig().getStringList("custom_spear-recipe.shape");
        // Each shape row is a string of symbol characters, and each symbol must be mapped by an
        // ingredient key below.
        recipe.shape(shape.toArray(new String[0]));
        for (String c : this.getConfig().getConfigurationSection("custom_spear-recipe.ingredients").getKeys(false)) {
            String matName = this.getConfig().getString("custom_spear-recipe.ingredients." + c);
            Material mat = Material.matchMaterial(matName);
            if (mat != null) {
                // Only the first character of each key is used, so a key "ab" maps 'a'. Any
                // ingredient whose material name does not resolve is skipped without a message.
                recipe.setIngredient(c.charAt(0), mat);
            }
        }
        Bukkit.addRecipe(recipe);
    }

    @EventHandler
    public void onCraft(CraftItemEvent e) {
        ItemStack result = e.getRecipe().getResult();
        // The cast assumes the crafter is a player.
        Player p = (Player) e.getWhoClicked();
        if (result == null) return;
        if (result.getType().name().endsWith("_SPEAR")) {
            // The flag is server-wide rather than per player, so one craft by anyone blocks every
            // later player craft.
            if (this.getConfig().getBoolean("crafted", false)) {
                String msg = this.getConfig().getString("messages.already_crafted");
                if (msg != null) {
                    msg = msg.replace("%player%", p.getName());
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                }
                e.setCancelled(true);
            } else {
                String msg = this.getConfig().getString("messages.craft");
                if (msg != null) {
                    msg = msg.replace("%player%", p.getName());
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                }
                this.getConfig().set("crafted", true);
                // Saving at once keeps the lock in place across restarts.
                this.saveConfig();
            }
        }
    }

    @EventHandler
    public void onCraft(CrafterCraftEvent e) {
        ItemStack result = e.getRecipe().getResult();
        if (result == null) return;
        if (result.getType().name().endsWith("_SPEAR")) {
            e.setCancelled(true);
        }
    }

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String l, String[] args) {
        // Returning false makes Bukkit show the command's usage text.
        if (args.length == 0) return false;
        String subcommand = args[0];
        if (subcommand.equalsIgnoreCase("status")) {
            s.sendMessage(ChatColor.GREEN + "Spear crafted: " + ChatColor.GRAY + this.getConfig().getBoolean("crafted", false));
        } else if (subcommand.equalsIgnoreCase("set")) {
            // parseBoolean gives true only for "true" in any case, so "set yes" stores false.
            boolean value = args.length >= 2 && Boolean.parseBoolean(args[1]);
            // Only exactly two arguments set the value directly. "set" alone or "set true extra"
            // toggles the flag instead.
            if (args.length == 2) {
                if (value) {
                    this.getConfig().set("crafted", true);
                } else this.getConfig().set("crafted", false);
            } else
                // Without an explicit value the flag is toggled
                this.getConfig().set("crafted", !this.getConfig().getBoolean("crafted", false));
            this.saveConfig();
            s.sendMessage(ChatColor.GREEN + "Spear crafted: " + ChatColor.GRAY + this.getConfig().getBoolean("crafted", false));
        } else return false;
        return true;
    }

    @Override
    public @Nullable List<String> onTabComplete(CommandSender s, Command cmd, String l, String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1) {
            completions.add("status");
            completions.add("set");
        } else if (args.length == 2) {
            if (args[0].equalsIgnoreCase("set")) {
                // This header line appears as a suggestion next to the real values.
                completions.add("---- CRAFTED? ----");
                completions.add("true");
                completions.add("false");
            }
        } else return List.of();
        return completions;
    }
}
