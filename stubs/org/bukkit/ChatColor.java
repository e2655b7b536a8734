// Stand-in for Bukkit's ChatColor: the console shows no colours, so they are dropped.
package org.bukkit;

public enum ChatColor {
    GREEN, GRAY;

    @Override
    public String toString() { return ""; }

    /**
     * Strips the codes, whereas Bukkit swaps the code character for §.
     */
    public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll("(?i)" + code + "[0-9a-fk-or]", ""); }
}
