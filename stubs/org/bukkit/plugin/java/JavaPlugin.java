// Stand-in for Bukkit's JavaPlugin: its config is plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    final File file = new File("plugins/" + getClass().getSimpleName() + "/config.yml");
    final Map<String, Command> commands = new HashMap<>();
    YamlConfiguration config;

    public abstract void onEnable();

    /**
     * Any name gets a new Command here, whereas Bukkit returns null for a name not listed in
     * plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }

    public YamlConfiguration getConfig() {
        if (config == null) config = file.exists() ? YamlConfiguration.loadConfiguration(file)
                : YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
        return config;
    }

    public void saveDefaultConfig() { if (file.getParentFile().mkdirs() || !file.exists()) saveConfig(); }

    public void saveConfig() {
        try { getConfig().save(file); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
