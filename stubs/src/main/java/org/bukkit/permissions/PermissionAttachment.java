// Stand-in for the Bukkit server API: permission nodes a plugin sets on one player.
package org.bukkit.permissions;

import java.util.LinkedHashMap;
import java.util.Map;

public class PermissionAttachment {

    private final Map<String, Boolean> permissions = new LinkedHashMap<>();

    public void setPermission(String name, boolean value) {
        permissions.put(name, value);
    }

    public void unsetPermission(String name) {
        permissions.remove(name);
    }

    public Map<String, Boolean> getPermissions() {
        return permissions;
    }
}
