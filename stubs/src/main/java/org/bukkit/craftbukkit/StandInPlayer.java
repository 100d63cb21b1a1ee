// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.craftbukkit;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A player who holds the permissions given at join and nothing else, and prints what reaches it. */
public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final Set<String> permissions;
    private final StandInInventory ownInventory = new StandInInventory(InventoryType.PLAYER, 36, "Inventory");
    private GameMode gameMode = GameMode.SURVIVAL;
    private InventoryView openView;
    private StandInBlock lastSign;

    StandInPlayer(StandInServer server, String name, List<String> permissions) {
        this.server = server;
        this.name = name;
        this.permissions = new HashSet<>(permissions);
    }

    public void sendMessage(String message) {
        for (String line : message.split("\n")) {
            server.print("[" + name + "] " + line);
        }
    }

    /**
     * Only the exact names given at join count. A server also grants permissions to operators and
     * applies permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    /**
     * Always the same point, wherever the player is said to act, unlike a server, which returns
     * the player's real position.
     */
    public Location getLocation() {
        return new Location(0, 64, 0);
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        server.print(name + "'s game mode is now " + gameMode);
    }

    public InventoryView openInventory(Inventory inventory) {
        StandInInventory top = (StandInInventory) inventory;
        openView = new InventoryView(top, ownInventory, this, top.getTitle());
        server.print(name + " opened the inventory \"" + top.getTitle() + "\" (" + top.getSize() + " slots)");
        for (int slot = 0; slot < top.getSize(); slot++) {
            ItemStack item = top.getItem(slot);
            if (item != null) {
                server.print("  slot " + slot + ": " + item);
            }
        }
        return openView;
    }

    public void closeInventory() {
        if (openView != null) {
            openView = null;
            server.print(name + " closed the inventory");
        }
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print(name + " hears " + sound + " at " + location);
    }

    public void playEffect(Location location, Effect effect, int data) {
        server.print(name + " sees " + effect + " at " + location);
    }

    /**
     * Does nothing in this stub. On a server, this resends the player's inventory to the client.
     */
    public void updateInventory() {
    }

    /** Clicks a raw slot of what the player has open: with nothing open, the own inventory. */
    void click(int rawSlot) {
        InventoryView view = openView != null ? openView : new InventoryView(ownInventory, ownInventory, this, ownInventory.getTitle());
        server.fire(new InventoryClickEvent(view, rawSlot));
    }

    StandInBlock getLastSign() {
        return lastSign;
    }

    void setLastSign(StandInBlock sign) {
        lastSign = sign;
    }
}
