// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit;

/** The names the plug-in looks up for every version family, and the server's own stone and sign. */
public enum Material {
    STAINED_GLASS_PANE, LEGACY_STAINED_GLASS_PANE, COMMAND, COMMAND_BLOCK, GRASS, GRASS_BLOCK,
    NETHER_STAR, LOG, OAK_LOG, EYE_OF_ENDER, ENDER_EYE, STONE, OAK_SIGN
}
