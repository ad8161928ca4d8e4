// Stand-in for the Bukkit server API: a player known by name, online or not.
package org.bukkit;

import org.bukkit.entity.Player;

public class OfflinePlayer {

    protected final String name;

    public OfflinePlayer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return Bukkit.getPlayerExact(name);
    }

    public boolean isOnline() {
        return getPlayer() == this;
    }

    public boolean isBanned() {
        return Bukkit.getBanList(BanList.Type.NAME).isBanned(name);
    }
}
