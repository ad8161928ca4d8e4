// Stand-in for the Bukkit server API: a player online on the server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends OfflinePlayer implements CommandSender {

    private String displayName, playerListName, customName;
    private boolean op, allowFlight, invisible, canPickupItems = true, collidable = true;
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private int foodLevel = 20, level;
    private float exp, walkSpeed = 0.2f, flySpeed = 0.1f;
    private final Inventory inventory = new Inventory(36, "Inventory");
    private final Inventory enderChest = new Inventory(27, "Ender Chest");
    private InventoryView openView;
    private final List<PermissionAttachment> attachments = new ArrayList<>();

    public Player(String name, Location location) {
        super(name);
        displayName = playerListName = name;
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public void setPlayerListName(String name) { playerListName = name; }
    public void setCustomName(String name) { customName = name; }
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode mode) { gameMode = mode; }
    public boolean getAllowFlight() { return allowFlight; }
    public void setAllowFlight(boolean flight) { allowFlight = flight; }
    public double getHealth() { return health; }
    public void setHealth(double health) { this.health = health; }
    /**
     * Always 20 in this stub, while Bukkit reports the player's max-health attribute.
     */
    public double getMaxHealth() { return 20; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int food) { foodLevel = food; }
    public float getWalkSpeed() { return walkSpeed; }
    public void setWalkSpeed(float speed) { walkSpeed = speed; }
    public float getFlySpeed() { return flySpeed; }
    public void setFlySpeed(float speed) { flySpeed = speed; }
    public boolean isInvisible() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public void setCanPickupItems(boolean pickup) { canPickupItems = pickup; }
    public void setCollidable(boolean collidable) { this.collidable = collidable; }
    public int getLevel() { return level; }
    public float getExp() { return exp; }
    public Inventory getInventory() { return inventory; }
    public Inventory getEnderChest() { return enderChest; }
    public InventoryView getOpenView() { return openView; }

    /** The experience points the current level needs, as the game counts them. */
    public int getExpToLevel() {
        return level >= 31 ? 9 * level - 158 : level >= 16 ? 5 * level - 38 : 2 * level + 7;
    }

    public void giveExpLevels(int levels) {
        level = Math.max(0, level + levels);
    }

    /**
     * No teleport event is fired and it never fails here, whereas in Bukkit that event can be
     * cancelled and the call then returns false.
     */
    public boolean teleport(Location to) {
        location = to;
        return true;
    }

    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(inventory);
        System.out.println("[" + name + "] opens " + inventory);
        return openView;
    }

    public void closeInventory() {
        openView = null;
    }

    public void updateInventory() {
    }

    public void playSound(Location at, Sound sound, float volume, float pitch) {
    }

    /**
     * Bukkit fires a kick event first, which may cancel the kick; this stub does not.
     */
    public void kickPlayer(String reason) {
        System.out.println(name + " is kicked: " + reason);
        getServer().quit(this);
    }

    public PermissionAttachment addAttachment(JavaPlugin plugin) {
        PermissionAttachment attachment = new PermissionAttachment();
        attachments.add(attachment);
        return attachment;
    }

    /** What the newest attachment that names the node gives, else true for ops only. */
    public boolean hasPermission(String node) {
        for (int i = attachments.size() - 1; i >= 0; i--) {
            Boolean value = attachments.get(i).getPermissions().get(node);
            if (value != null) {
                return value;
            }
        }
        // Permission defaults declared in plugin.yml are ignored here; Bukkit applies them and
        // falls back to ops only for undeclared nodes.
        return op;
    }

    /** Walks from the eye along yaw and pitch to the first solid block, or the block max away. */
    public Block getTargetBlock(Set<Material> transparent, int max) {
        double yaw = Math.toRadians(location.getYaw()), pitch = Math.toRadians(location.getPitch());
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        double eye = location.getY() + 1.62, d = 0;
        // The transparent set is ignored: only the ground below y 64 counts as solid, where Bukkit
        // checks each block's material against the set.
        while (d < max && Math.floor(eye + dy * d) >= World.GROUND) {
            d = Math.min(max, d + 0.05);
        }
        return new Block(new Location(getWorld(), Math.floor(location.getX() + dx * d), Math.floor(eye + dy * d),
                Math.floor(location.getZ() + dz * d)));
    }

    /** The state that the console's "show" prints. */
    public String describe() {
        return name + " at " + location + ", " + gameMode + ", allow-flight " + allowFlight + ", health " + health
                + ", food " + foodLevel + ", walk speed " + walkSpeed + ", fly speed " + flySpeed + ", invisible "
                + invisible + ", can pick up " + canPickupItems + ", collidable " + collidable + ", level " + level
                + ", display name " + displayName + ", list name " + playerListName + ", custom name " + customName
                + ", op " + op + ", online " + isOnline() + ", banned " + isBanned() + ", open inventory "
                + (openView == null ? "none" : openView.getTopInventory());
    }
}
