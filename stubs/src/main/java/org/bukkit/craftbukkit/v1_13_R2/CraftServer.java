// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.craftbukkit.v1_13_R2;

public class CraftServer extends org.bukkit.craftbukkit.StandInServer {
}
