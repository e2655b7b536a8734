// Stand-in for Bukkit's CommandExecutor, with TabCompleter's onTabComplete.
package org.bukkit.command;

import java.util.List;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
