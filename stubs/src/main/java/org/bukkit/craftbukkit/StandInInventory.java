// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.craftbukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Slots that keep a copy of each stack put in them, as a server's inventories do. */
public class StandInInventory implements Inventory {
    private final InventoryType type;
    private final ItemStack[] items;
    private final String title;

    StandInInventory(InventoryType type, int size, String title) {
        this.type = type;
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item == null ? null : new ItemStack(item);
    }

    public InventoryType getType() {
        return type;
    }

    String getTitle() {
        return title;
    }
}
