// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit;

/** The sound names the plug-in looks up, for every version family. */
public enum Sound {
    LEVEL_UP, ENTITY_PLAYER_LEVELUP, ANVIL_BREAK, BLOCK_ANVIL_BREAK, CHEST_OPEN, BLOCK_CHEST_OPEN
}
