package peldedor.finaladmin.systems;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import peldedor.finaladmin.Finaladmin;

import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;

public class PermSystem {

	public void addPermission(Player player, String permission) {
		PermissionAttachment att = getAttachment(player);
		att.setPermission(permission, true);
	}

	/**
	 * The nodes this plugin has granted the player.
	 */
	public Set getPermission(Player player) {
		Set<String> granted = new TreeSet<String>();
		for (Map.Entry<String, Boolean> node : getAttachment(player).getPermissions().entrySet()) {
			if (node.getValue()) {
				granted.add(node.getKey());
			}
		}
		return granted;
	}

	public PermissionAttachment getAttachment(Player player) {
		// One attachment per player, made on first use, held by the plugin (Finaladmin.instance)
		// and stored under the player as the key.
		if (!Finaladmin.perms.containsKey(player)) {
			Finaladmin.perms.put(player, player.addAttachment(Finaladmin.instance));
		}
		return Finaladmin.perms.get(player);
	}
}
