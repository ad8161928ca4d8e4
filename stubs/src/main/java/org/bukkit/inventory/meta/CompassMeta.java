// Stand-in for the Bukkit server API: the meta of a compass, which points at its lodestone.
package org.bukkit.inventory.meta;

import org.bukkit.Location;

public class CompassMeta extends ItemMeta {

    private Location lodestone;

    public void setLodestone(Location lodestone) {
        this.lodestone = lodestone;
    }

    @Override
    public String toString() {
        return super.toString() + " lodestone " + lodestone;
    }
}
