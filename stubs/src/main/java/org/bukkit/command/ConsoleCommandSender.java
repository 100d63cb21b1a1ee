// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
