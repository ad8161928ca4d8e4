// Stand-in for the Bukkit server API: the chat colours the plugin names, printed as their § codes.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c'), DARK_PURPLE('5'), LIGHT_PURPLE('d');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
