/*
 * Suggests the next word of /chroneenbook from one of four fixed lists, picked by how many
 * arguments there are and what the first one is, and keeps only the entries whose lower-cased form
 * starts with the lower-cased last argument. Flag values are offered only as the third word, after
 * flag and a name that containsIgnoreCase finds in FLAGS. Each call builds a new list, so callers
 * never get the shared constant lists.
 */
package mc.chroneenbook.hu.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Tab completion for /chroneenbook: the words that the Commands classes accept, kept to those that
 * start with what the player has typed, case ignored.
 */
public class TabComplete implements TabCompleter {

    // Alparancsok, a flag nevek és az értékek
    private static final List<String> SUBCOMMANDS = Arrays.asList("help", "reload", "creative", "survival", "adventure", "spectator", "menu", "build", "flag", "star");
    private static final List<String> FLAGS = Arrays.asList("Break", "Place", "Bed", "Fish", "Drop", "Book", "Bucket", "PvP");
    private static final List<String> VALUES = Arrays.asList("true", "false");
    private static final List<String> FLAG_VALUES = Arrays.asList("allow", "deny");

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {

        // Any other shape, such as a fourth argument or a third after build, keeps this empty list
        // and so suggests nothing.
        List<String> options = Collections.emptyList();

        if (args.length == 1) {
            options = SUBCOMMANDS;
        } else if (args.length == 2 && (args[0].equalsIgnoreCase("build") || args[0].equalsIgnoreCase("star"))) {
            options = VALUES;
        } else if (args.length == 2 && args[0].equalsIgnoreCase("flag")) {
            options = FLAGS;
        } else if (args.length == 3 && args[0].equalsIgnoreCase("flag") && containsIgnoreCase(FLAGS, args[1])) {
            options = FLAG_VALUES;
        }

        // Csak azok maradnak, amelyek a begépelt szöveggel kezdődnek
        String typed = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
        // The last argument is the word being typed; after a trailing space it is empty and every
        // option passes, while "b" after flag keeps Break, Bed, Book and Bucket.
        List<String> result = new ArrayList<>();
        for (String option : options) {
            if (option.toLowerCase().startsWith(typed)) {
                result.add(option);
            }
        }
        return result;
    }

    private static boolean containsIgnoreCase(List<String> list, String word) {
        for (String entry : list) {
            if (entry.equalsIgnoreCase(word)) return true;
        }
        return false;
    }

}
