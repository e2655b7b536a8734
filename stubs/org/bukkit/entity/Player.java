// Stand-in for Bukkit's Player: its messages are printed.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name) implements CommandSender {
    public String getName() { return name; }

    public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
