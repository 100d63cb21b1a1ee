// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit;

/** A point in the one world of the stand-in server, which has no World type. */
public class Location {
    private double x;
    private double y;
    private double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
