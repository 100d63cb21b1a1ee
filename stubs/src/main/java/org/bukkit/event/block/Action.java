// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
