package peldedor.finaladmin.systems;

import java.util.Set;

import peldedor.finaladmin.Finaladmin;

import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;

public class PermSystem {

	public void addPermission(Player player, String permission) {
		// Each call makes a new attachment held by the plugin instance Finaladmin.m.
		PermissionAttachment att = player.addAttachment(Finaladmin.m);
		att.setPermission(permission, true);
		// The attachment is stored under the player as the key.
		Finaladmin.perms.put(player, att);
	}

	public Set getPermission(Player player) {
		return Finaladmin.perms.keySet();
	}
}
