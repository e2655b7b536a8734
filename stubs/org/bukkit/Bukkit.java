// Stand-in for Bukkit's Bukkit, whose main is a small server: it starts the plugin and plays each argument.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.CrafterCraftEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    public interface PluginManager { void registerEvents(Listener listener, Object plugin); }

    static final List<Recipe> recipes = new ArrayList<>();
    static final List<Listener> listeners = new ArrayList<>();

    public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }

    public static Iterator<Recipe> recipeIterator() { return recipes.iterator(); }

    public static boolean addRecipe(Recipe recipe) { return recipes.add(recipe); }

    public static void main(String[] args) throws Exception {
        for (Material m : Material.values()) recipes.add(() -> new ItemStack(m));
        String main = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        for (String arg : args) {
            String[] w = arg.split(" ", -1);
            Player p = new Player(w[0]);
            if (w[1].matches("craft(er)?")) {
                for (Recipe r : recipes) if (r.getResult().getType().name().equals(w[2])) {
                    CraftItemEvent e = w[1].equals("craft") ? new CraftItemEvent(r, p) : new CrafterCraftEvent(r);
                    // A handler that throws ends the whole run here, whereas Bukkit logs the
                    // failure and goes on to the next handler.
                    for (Listener l : listeners) for (Method m : l.getClass().getMethods())
                        if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass()) m.invoke(l, e);
                    p.sendMessage(e.isCancelled() ? "Cancelled" : "Crafted");
                    break;
                }
            } else {
                // When onCommand returns false this stub sends only a slash and the label, whereas
                // Bukkit sends the command's usage from plugin.yml.
                Command c = plugin.getCommand(w[1]);
                String[] rest = Arrays.copyOfRange(w, 2, w.length);
                if (arg.endsWith(" ")) p.sendMessage("" + c.tabCompleter.onTabComplete(p, c, w[1], rest));
                else if (!c.executor.onCommand(p, c, w[1], rest)) p.sendMessage("/" + w[1]);
            }
        }
    }
}
