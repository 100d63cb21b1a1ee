// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.craftbukkit.v1_15_R1;

public class CraftServer extends org.bukkit.craftbukkit.StandInServer {
}
