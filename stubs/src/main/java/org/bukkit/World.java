// Stand-in for the Bukkit server API: the one world, flat ground with solid blocks below y 64.
package org.bukkit;

public class World {

    public static final int GROUND = 64;

    private final String name;
    private Location spawn;

    World(String name) {
        this.name = name;
        spawn = new Location(this, 0, GROUND, 0);
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        return spawn;
    }

    public boolean setSpawnLocation(Location location) {
        spawn = location;
        return true;
    }
}
