// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, PLAYER
}
