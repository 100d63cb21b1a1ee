package mc.chroneenbook.hu.event;

import org.bukkit.ChatColor;

/**
 * Colour codes for the texts read from the config. The sign listeners write the sign header with
 * ChatColor.translateAlternateColorCodes('&', ...) and compare it later through this class, so both
 * must translate the same way.
 */
public class ColorUtils {

    /**
     * Turns each '&' colour code into a '§' code; an '&' that is not a colour code stays as it is.
     * A missing config text (null) comes back as null.
     */
    public static String translateColorCodes(String text) {
        // A null text is passed back as null rather than failing, so a text missing from the
        // config reaches the caller as null.
        if (text == null) return null;

        // '&' is the alternate code character here: '&6' becomes '§6', while an '&' followed by a
        // space stays an '&'.
        return ChatColor.translateAlternateColorCodes('&', text);
    }

}
