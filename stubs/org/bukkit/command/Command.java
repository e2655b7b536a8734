// Stand-in for Bukkit's Command and PluginCommand.
package org.bukkit.command;

/**
 * No usage, aliases or permission are kept.
 */
public class Command {
    public CommandExecutor executor, tabCompleter;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void setTabCompleter(CommandExecutor tabCompleter) { this.tabCompleter = tabCompleter; }
}
