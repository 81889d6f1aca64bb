// Stand-in for Bukkit's Color: only what this plug-in calls.
package org.bukkit;

public record Color(int asRGB) {
    public static final Color GREEN = new Color(0x008000), RED = new Color(0xFF0000);
}
