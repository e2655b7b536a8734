// Stand-in for Bukkit's Material: the items that the config and the test use.
package org.bukkit;

public enum Material {
    STICK, NETHERITE_INGOT, IRON_SPEAR, NETHERITE_SPEAR;

    public static Material matchMaterial(String name) {
        // Only an exact, case-blind name matches here, whereas Bukkit also strips minecraft: and
        // turns spaces into underscores.
        for (Material m : values()) if (m.name().equalsIgnoreCase(name)) return m;
        return null;
    }
}
