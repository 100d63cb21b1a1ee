// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.craftbukkit;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

/** A block of the one world; a block whose material ends in _SIGN has a Sign state with 4 lines. */
public class StandInBlock implements Block {
    private final Material type;
    private final String[] lines = {"", "", "", ""};

    StandInBlock(Material type) {
        this.type = type;
    }

    public BlockState getState() {
        if (type.name().endsWith("_SIGN")) {
            final String[] copy = lines.clone();
            return (Sign) index -> copy[index];
        }
        return new BlockState() {
        };
    }

    public Material getType() {
        return type;
    }

    public Location getLocation() {
        // Every block reports this one fixed spot, unlike a server's blocks.
        return new Location(1, 64, 0);
    }

    String[] getLines() {
        return lines;
    }

    void setLines(String[] newLines) {
        System.arraycopy(newLines, 0, lines, 0, lines.length);
    }
}
