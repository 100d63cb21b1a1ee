// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** As on a server, the meta is handed out and taken in as copies. */
public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount, stack.damage);
        meta = stack.meta == null ? null : stack.meta.clone();
    }

    public ItemMeta getItemMeta() {
        // Gives a fresh empty meta for any type, even air, where Bukkit gives null.
        return meta == null ? new Meta() : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        // Always true here; Bukkit returns false when the meta does not fit the item's type.
        return true;
    }

    @Override
    public String toString() {
        String text = type + (damage != 0 ? ":" + damage : "") + (amount != 1 ? " x" + amount : "");
        return meta == null ? text : text + " name=\"" + meta.getDisplayName() + "\" lore=" + meta.getLore();
    }

    private static final class Meta implements ItemMeta {
        private String displayName;
        private List<String> lore = new ArrayList<>();

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String name) {
            displayName = name;
        }

        public List<String> getLore() {
            return new ArrayList<>(lore);
        }

        public void setLore(List<String> lore) {
            this.lore = lore == null ? new ArrayList<String>() : new ArrayList<>(lore);
        }

        @Override
        public Meta clone() {
            Meta copy = new Meta();
            copy.displayName = displayName;
            copy.lore = new ArrayList<>(lore);
            return copy;
        }
    }
}
