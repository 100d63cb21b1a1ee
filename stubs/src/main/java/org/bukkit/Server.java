// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
    Logger getLogger();

    ConsoleCommandSender getConsoleSender();

    PluginManager getPluginManager();

    boolean dispatchCommand(CommandSender sender, String commandLine);

    int broadcast(String message, String permission);

    Inventory createInventory(InventoryHolder owner, int size, String title);
}
