// Stand-in for Bukkit's NamespacedKey.
package org.bukkit;

/**
 * Takes any key here, whereas Bukkit throws on characters it does not allow.
 */
public record NamespacedKey(Object plugin, String key) {}
