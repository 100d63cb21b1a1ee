/*
 * Handles the chroneenbook command. It checks the "chroneenbook.use" permission, then branches on
 * the first argument to print help, reload the plugin configuration, change the sender's game
 * mode, open a 54-slot settings inventory, or write protection switches into the configuration.
 * Every reply is looked up in the plugin configuration by key and passed through
 * ColorUtils.translateColorCodes; most replies also get '&' replaced by '§' before sending. The
 * build, flag and star subcommands act only while the "Commands" boolean is true, and each write
 * calls saveConfig right after set, so the file on disk follows the in-memory value. Every path
 * returns true to Bukkit except two: the empty argument list and "flag <name>" with no value.
 */
package mc.chroneenbook.hu.commands;

import java.util.ArrayList;
import java.util.List;

import mc.chroneenbook.hu.Main;
import mc.chroneenbook.hu.event.ColorUtils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Has no fields and keeps no state between calls. Every setting and message is read through
 * Main.getInstance().getConfig() at the moment it is needed, so a change made by reload or by one
 * of the set-and-save branches is seen by the very next command.
 */
public class Commands_v1_13_v1_19 implements Listener, CommandExecutor {

    /**
     * Bukkit calls this for each use of a command routed to this executor. Returning false makes
     * Bukkit also print the usage string registered for the command. The checks run in this order:
     * command name, "chroneenbook.use", empty arguments, player-only, then the chain on args[0],
     * which matches case-insensitively.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

// The name comparison ignores case. For any other command routed here, nothing is sent and the
// method falls through to the final return true.
if (cmd.getName().equalsIgnoreCase("chroneenbook")) {

    // Repeats the enclosing name test, so it is always true when reached. The accepted command
    // name has to be kept the same in both conditions.
    if (cmd.getName().equalsIgnoreCase("chroneenbook")) {
    // A sender without "chroneenbook.use" never reaches any subcommand. Such a sender only
    // receives the "Játékosnak-nem-létezik" text from the matching else branch near the end of the
    // method.
    if (sender.hasPermission("chroneenbook.use")) {

    // Runs before the Player check, so the console also receives the "Használat" text when it
    // sends the bare command.
    if(args.length == 0){
        // Help
        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Használat")).replace('&','§'));

        // The false result makes Bukkit follow the configured text above with the registered usage
        // string.
        return false;
    }

    // Every sender that is not a Player and gives at least one argument stops here. This includes
    // help and reload, which themselves only use sender.
    if (!(sender instanceof Player)) { //ha nem játékos küldte a parancsot akkor vagy console vagy más valami
        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékosnak-kell-lenni")).replace('&','§'));

        return true;
    }
    // The cast is done once and used only by the game mode and menu branches. Help, reload, build,
    // flag and star keep talking to sender.
    Player p = (Player) sender;


//help ág
    if(args[0].equalsIgnoreCase("help")) { //ha a help-et írtad be mint argumentum akkor..
        if (sender.hasPermission("chroneenbook.help")) {

        // Only "/chroneenbook help" with nothing after it lists the commands. Any extra word, for
        // example "help 2", gets the general "Használat" text instead.
        if(args.length <= 1) {

            // %version% and %ver% are both filled with the value from
            // Main.getInstance().file.getVersion(), so the configured list text may use either
            // placeholder.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Parancsok-kilistázása")).replace('&','§').replace('&','§').replace("%version%", Main.getInstance().file.getVersion()).replace("%ver%", Main.getInstance().file.getVersion()));
        }else {

            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Használat")).replace('&','§'));
        }
        }else {

            // A sender lacking "chroneenbook.help" gets the shared "Nincs-hozzáférésed" text here.
            // The method then reaches its final return true.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));}

}else if(args[0].equalsIgnoreCase("reload")) { //ha a reload-ot írtad be mint argumentum akkor..
        // The reload permission is checked before the argument count, so a sender without it never
        // sees the reload usage text.
        if (sender.hasPermission("chroneenbook.reload")) {

        if(args.length <= 1) {

            // Reloads before the confirmation is read. The "Reload" message and its placeholders
            // therefore come from the freshly loaded file, and an edited confirmation text shows
            // up on the same call.
            Main.getInstance().reloadConfig();

            // Same placeholder handling as the help list: %version% and %ver% receive identical
            // text.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Reload")).replace('&','§').replace("%version%", Main.getInstance().file.getVersion()).replace("%ver%", Main.getInstance().file.getVersion()));

        }else {

            // Extra arguments, as in "reload now", reload nothing and only print this usage line.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Reload-használata")).replace('&','§'));
        }
        }else {

            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));}

}else if(args[0].equalsIgnoreCase("creative")) { //ha a creative-ot írtad be mint argumentum akkor..
        // Each game mode branch has the same shape: the permission "chroneenbook.<mode>", then
        // exactly one argument, then a confirmation sent before the mode change.
        if (sender.hasPermission("chroneenbook.creative")) {

        if(args.length <= 1) {

            // The mode's display name is read from the "Creative" key and converted twice, once
            // for %gamemode% and once for %gm%. Whichever placeholder the "Játékmód-változtatás"
            // template uses gets the same converted name.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&','§').replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative")).replace('&', '§')).replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative")).replace('&', '§')));

            // Changes only the sender's own mode. A target player cannot be named, because any
            // second argument leads to the usage branch below.
            p.setGameMode(GameMode.CREATIVE);}

        else {

            // Reached with two or more arguments, for example "creative Steve". The game mode
            // stays as it was.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative-használata")).replace('&','§'));
        }
        }else {

                // Missing "chroneenbook.creative" leaves the mode untouched and sends only the
                // no-access text.
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));}

}else if(args[0].equalsIgnoreCase("survival")) { //ha a survival-t írtad be mint argumentum akkor..
        // Same flow as creative, guarded by "chroneenbook.survival".
        if (sender.hasPermission("chroneenbook.survival")) {

            if(args.length <= 1) {

                // The name shown to the player comes from the "Survival" config entry, not from
                // the GameMode constant. Renaming that entry changes the message but not which
                // mode is applied.
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&','§').replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival")).replace('&', '§')).replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival")).replace('&', '§')));

                // The mode is set after the confirmation has already been queued to the sender.
                p.setGameMode(GameMode.SURVIVAL);}

            else {

                // "Survival-használata" is printed for any call with more than one argument, and
                // nothing is changed.
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival-használata")).replace('&','§'));
            }
        }else {

        // Without "chroneenbook.survival" only the no-access text is sent.
        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));}


}else if(args[0].equalsIgnoreCase("adventure")) { //ha az adventure-t írtad be mint argumentum akkor..
        // Guarded by "chroneenbook.adventure". Otherwise it mirrors the creative and survival
        // branches.
        if (sender.hasPermission("chroneenbook.adventure")) {

        if(args.length <= 1) {

            // Both placeholders take the converted "Adventure" entry, so a template such as "...
            // %gm%" and one using "%gamemode%" render the same name.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&','§').replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure")).replace('&', '§')).replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure")).replace('&', '§')));

            // The mode switch applies to the sender, the Player cast at the top of the method.
            p.setGameMode(GameMode.ADVENTURE);}

        else {

            // More than one argument shows the adventure usage text and leaves the mode alone.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure-használata")).replace('&','§'));
        }
        }else {

            // Reached when "chroneenbook.adventure" is missing.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));}


}else if(args[0].equalsIgnoreCase("spectator")) { //ha a spectator-t írtad be mint argumentum akkor..
        // Guarded by "chroneenbook.spectator". Otherwise it has the same permission, argument and
        // message steps as the other modes.
        if (sender.hasPermission("chroneenbook.spectator")) {

        if(args.length <= 1) {

            // The "Spectator" entry supplies the name for both %gamemode% and %gm% in the shared
            // "Játékmód-változtatás" template.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&','§').replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator")).replace('&', '§')).replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator")).replace('&', '§')));

            // Spectator is applied only on the exact one-argument form "spectator".
            p.setGameMode(GameMode.SPECTATOR);}

        else {

            // Extra arguments print "Spectator-használata" without changing anything.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator-használata")).replace('&','§'));
        }
        }else {

            // Without "chroneenbook.spectator" the sender gets the shared no-access text.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));}

}else if(args[0].equalsIgnoreCase("menu")) { //ha a menu-t írtad be mint argumentum akkor..

        // Unlike the other branches, menu checks the argument count before the permission. "menu
        // x" therefore prints "Menü-használata" even to a sender without "chroneenbook.menu".
        if(args.length <= 1) {

            // Only the one-argument form reaches this check, and only a holder of
            // "chroneenbook.menu" gets the inventory.
            if (sender.hasPermission("chroneenbook.menu")) {


            // The chat notice is sent before the inventory is built and opened.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Menü-üzenet")).replace('&','§'));

                // 54 slots make six rows of nine. Slot n sits in row n / 9 and column n % 9,
                // counting from zero; for example, 22 is row 2, column 4, the middle of the third
                // row. The title is the configured menu name preceded by a §6 code and a fixed
                // symbol.
                Inventory inv = Bukkit.createInventory(p, 54, "§6\u25CF " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Menü-neve")).replace('&','§'));
                // The sound is played at the player's own current location.
                Location loc = p.getPlayer().getLocation();
                // Sound.valueOf resolves the constant by name at run time. It throws
                // IllegalArgumentException if the running server's Sound enum has no constant of
                // that name.
                p.getPlayer().playSound(loc, Sound.valueOf("BLOCK_CHEST_OPEN"), 1, 1);
                // A single filler stack is created through the legacy constructor with damage
                // value 15. The material comes from Material.valueOf, which throws for a name the
                // running server does not know. The same ItemStack reference is handed to every
                // filler slot below.
                ItemStack item = new ItemStack(Material.valueOf("LEGACY_STAINED_GLASS_PANE"), 1, (short) 15);
                // This meta object is edited and reapplied for every filler slot. Each slot ends
                // up with the same name and the same empty lore.
                ItemMeta meta = item.getItemMeta();

                // A bare "§r" as display name gives the filler no visible name when hovered.
                meta.setDisplayName("§r");
                // This list is shared by all filler blocks and stays empty throughout. Each block
                // clears it, sets it as lore, reapplies the meta and writes one more slot.
                List<String> lore = new ArrayList<>();
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // The filler covers slots 0–10, 16–18, 26, 27, 35, 36, 39–41, 44 and 45–53. The
                // icon slots 12, 14, 19, 22, 25, 30, 32, 37 and 43 are left free; 49 receives a
                // filler that is later replaced.
                inv.setItem(0, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // Slots 0–8 are the whole top row (0 = 0*9 + 0 to 8 = 0*9 + 8).
                inv.setItem(1, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(2, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(3, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(4, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(5, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(6, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(7, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(8, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // Slot 9 = 1*9 + 0 starts the second row, and 10 is filled too, so that row stays
                // open only from 11 to 15.
                inv.setItem(9, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // Slot 10 is the last filler before the gap at 11–15, which holds the nether star
                // icons at 12 and 14.
                inv.setItem(10, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // The filler resumes at 16 = 1*9 + 7. Together with 17 this closes the right end
                // of the second row.
                inv.setItem(16, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(17, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // 18 = 2*9 + 0 and 26 = 2*9 + 8 are the two ends of the third row. They frame the
                // icons at 19, 22 and 25.
                inv.setItem(18, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // Right end of the third row. Slots 20, 21, 23 and 24 remain empty.
                inv.setItem(26, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // 27 = 3*9 + 0 begins the fourth row, whose log icons go to 30 and 32.
                inv.setItem(27, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // 35 = 3*9 + 8 closes the fourth row.
                inv.setItem(35, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // 36 = 4*9 + 0 begins the fifth row, whose log icons go to 37 and 43.
                inv.setItem(36, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // 39, 40 and 41 fill the middle of the fifth row between the two log icons.
                inv.setItem(39, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(40, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(41, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // 44 = 4*9 + 8 closes the fifth row.
                inv.setItem(44, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // 45 through 53 cover the whole bottom row, 5*9 + 0 to 5*9 + 8.
                inv.setItem(45, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(46, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(47, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(48, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // Slot 49 = 5*9 + 4 gets the filler now. setItem at 49 later replaces it with the
                // ender eye, so the order of these two writes decides what is shown.
                inv.setItem(49, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(50, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(51, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                inv.setItem(52, item);

                meta.setDisplayName("§r");
                lore.clear();
                meta.setLore(lore);
                item.setItemMeta(meta);
                // The last slot of a 54-slot inventory. A larger index would be out of range for
                // this inventory.
                inv.setItem(53, item);


                //reload parancsblokk
                ItemStack i_item = new ItemStack(Material.valueOf("COMMAND_BLOCK"));
                // Each icon below gets its own ItemStack, ItemMeta and lore list, so its name and
                // lore do not mix with the shared filler objects.
                ItemMeta i_meta = i_item.getItemMeta();
                // The icon name gets the same translateColorCodes and '&' replacement as the chat
                // messages.
                i_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-név")).replace('&','§'));

                // Six lore lines are read from the keys ".1" to ".6" under "Reload-ikon-leírás".
                // Replacing the whole "%reload%" literal leaves just the translated text as the
                // element. The "" + concatenation turns a null result into the string "null".
                List<String> i_lore = new ArrayList<>();
                // Lore lines only pass through translateColorCodes and get no '&' to '§'
                // replacement, unlike the display name.
                i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.1"))));
                i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.2"))));
                i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.3"))));
                i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.4"))));
                i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.5"))));
                i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.6"))));

                // The complete six-line list is set at once, so line order follows the key numbers
                // 1 to 6.
                i_meta.setLore(i_lore);

                i_item.setItemMeta(i_meta);
                // 22 = 2*9 + 4, the centre of the third row. The method only places the icon; no
                // click handling appears in this class.
                inv.setItem(22, i_item);


                //építkezés bekapcsolás fűblokk
                ItemStack a_item = new ItemStack(Material.valueOf("GRASS_BLOCK"));
                // Same build pattern as the reload icon: new stack, own meta, own six-line lore.
                ItemMeta a_meta = a_item.getItemMeta();
                // The name comes from "Építkezés-bekapcsolás-ikon-név" and gets the '&'
                // replacement.
                a_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-név")).replace('&','§'));

                List<String> a_lore = new ArrayList<>();
                // The "%bekapcsolás%" literal is replaced wholesale, so each element equals the
                // translated config line for keys 1 to 6.
                a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.1"))));
                a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.2"))));
                a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.3"))));
                a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.4"))));
                a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.5"))));
                a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.6"))));

                // The lore is attached before the meta is written back to the stack. Setting it
                // after setItemMeta would not reach the stack.
                a_meta.setLore(a_lore);

                a_item.setItemMeta(a_meta);
                // 25 = 2*9 + 7, the right side of the third row, opposite the other grass block at
                // 19.
                inv.setItem(25, a_item);


                //építkezés kikapcsolás fűblokk
                ItemStack b_item = new ItemStack(Material.valueOf("GRASS_BLOCK"));
                // A second grass block, distinguished from the first only by its configured name
                // and lore.
                ItemMeta b_meta = b_item.getItemMeta();
                b_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-név")).replace('&','§'));

                // Lore lines come from "Építkezés-kikapcsolás-ikon-leírás.1" to ".6".
                List<String> b_lore = new ArrayList<>();
                b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.1"))));
                b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.2"))));
                b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.3"))));
                b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.4"))));
                b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.5"))));
                b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.6"))));

                // Meta changes only show after setItemMeta below.
                b_meta.setLore(b_lore);

                b_item.setItemMeta(b_meta);
                // 19 = 2*9 + 1, the left side of the third row.
                inv.setItem(19, b_item);


                //antistar bekapcsolás nether csillag
                ItemStack as_item = new ItemStack(Material.valueOf("NETHER_STAR"));
                // The nether star pair follows the same six-line lore pattern, with "AntiStar"
                // keys.
                ItemMeta as_meta = as_item.getItemMeta();
                as_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-név")).replace('&','§'));

                List<String> as_lore = new ArrayList<>();
                // Each line is the translated text of one "AntiStar-bekapcsolás-ikon-leírás"
                // entry, in key order.
                as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.1"))));
                as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.2"))));
                as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.3"))));
                as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.4"))));
                as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.5"))));
                as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.6"))));

                as_meta.setLore(as_lore);

                as_item.setItemMeta(as_meta);
                // 14 = 1*9 + 5, inside the gap left open in the second row.
                inv.setItem(14, as_item);


                //antistar kikapcsolás nether csillag
                ItemStack bs_item = new ItemStack(Material.valueOf("NETHER_STAR"));
                // The second star uses the "AntiStar-kikapcsolás" keys for its name and lore.
                ItemMeta bs_meta = bs_item.getItemMeta();
                bs_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-név")).replace('&','§'));

                List<String> bs_lore = new ArrayList<>();
                // The lore keys run from ".1" to ".6"; each becomes one lore line.
                bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.1"))));
                bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.2"))));
                bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.3"))));
                bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.4"))));
                bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.5"))));
                bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.6"))));

                bs_meta.setLore(bs_lore);

                bs_item.setItemMeta(bs_meta);
                // 12 = 1*9 + 3, the other star slot in the second row's gap.
                inv.setItem(12, bs_item);


                //gamemode survival fatörzs
                ItemStack t_item = new ItemStack(Material.valueOf("OAK_LOG"));
                // Four oak log icons follow, one per game mode. Each reads its own
                // "Gamemode-<mode>-ikon" keys.
                ItemMeta t_meta = t_item.getItemMeta();
                t_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-név")).replace('&','§'));

                List<String> t_lore = new ArrayList<>();
                // Six lines from "Gamemode-survival-ikon-leírás.1" to ".6". The "%survival%"
                // literal is replaced whole by each line.
                t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.1"))));
                t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.2"))));
                t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.3"))));
                t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.4"))));
                t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.5"))));
                t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.6"))));

                t_meta.setLore(t_lore);

                t_item.setItemMeta(t_meta);
                // 37 = 4*9 + 1, the left side of the fifth row.
                inv.setItem(37, t_item);


                //gamemode creative fatörzs
                ItemStack k_item = new ItemStack(Material.valueOf("OAK_LOG"));
                // The creative icon mirrors the survival one with "creative" keys.
                ItemMeta k_meta = k_item.getItemMeta();
                k_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-név")).replace('&','§'));

                List<String> k_lore = new ArrayList<>();
                // Lore lines for the creative icon, in key order 1 to 6.
                k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.1"))));
                k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.2"))));
                k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.3"))));
                k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.4"))));
                k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.5"))));
                k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.6"))));

                k_meta.setLore(k_lore);

                k_item.setItemMeta(k_meta);
                // 30 = 3*9 + 3 in the fourth row.
                inv.setItem(30, k_item);


                //gamemode adventure fatörzs
                ItemStack ad_item = new ItemStack(Material.valueOf("OAK_LOG"));
                // The adventure icon reads the "Gamemode-adventure-ikon" keys.
                ItemMeta ad_meta = ad_item.getItemMeta();
                ad_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-név")).replace('&','§'));

                List<String> ad_lore = new ArrayList<>();
                // Six lore lines from the adventure keys, each replacing the whole "%adventure%"
                // literal.
                ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.1"))));
                ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.2"))));
                ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.3"))));
                ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.4"))));
                ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.5"))));
                ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.6"))));

                ad_meta.setLore(ad_lore);

                ad_item.setItemMeta(ad_meta);
                // 32 = 3*9 + 5, opposite the creative icon at 30.
                inv.setItem(32, ad_item);


                //gamemode spectator fatörzs
                ItemStack sp_item = new ItemStack(Material.valueOf("OAK_LOG"));
                // The spectator icon reads the "Gamemode-spectator-ikon" keys.
                ItemMeta sp_meta = sp_item.getItemMeta();
                sp_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-név")).replace('&','§'));

                List<String> sp_lore = new ArrayList<>();
                // Lore for the spectator icon, one line per key from ".1" to ".6".
                sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.1"))));
                sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.2"))));
                sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.3"))));
                sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.4"))));
                sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.5"))));
                sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.6"))));

                sp_meta.setLore(sp_lore);

                sp_item.setItemMeta(sp_meta);
                // 43 = 4*9 + 7, opposite the survival icon at 37.
                inv.setItem(43, sp_item);


                // The back icon uses the ENDER_EYE material, again looked up by name.
                ItemStack back_item = new ItemStack(Material.valueOf("ENDER_EYE"));
                ItemMeta back_meta = back_item.getItemMeta();
                // The display name only passes through translateColorCodes, without the '&' to '§'
                // replacement used for the other icon names.
                back_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Vissza-ikon-név")));

                List<String> back_lore = new ArrayList<>();
                // The list is new and empty, so the icon carries no lore lines.
                back_lore.clear();

                back_meta.setLore(back_lore);

                back_item.setItemMeta(back_meta);
                // Written after the filler loop, so this icon replaces the filler placed at 49
                // earlier.
                inv.setItem(49, back_item);

                // Opened only after every slot has been filled. Items set afterwards would change
                // an inventory the player already sees.
                p.openInventory(inv);
            }else {

                // Reached when "chroneenbook.menu" is missing; no inventory is built and no sound
                // is played.
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));
            }
        }else {

            // Any argument after "menu" ends here, before the permission is checked.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Menü-használata")).replace('&','§'));


        }



//build ág
    } else if(args[0].equalsIgnoreCase("build")) { //ha a build-ot írtad be mint argumentum akkor..
         // While the "Commands" boolean is false, build replies with "Szintaxis", the same text as
         // an unknown subcommand.
         if (Main.getInstance().getConfig().getBoolean("Commands")) {

            // Only the exact form "build <value>" is accepted. The count is checked before the
            // "chroneenbook.build" permission.
            if (args.length == 2) {
                if (sender.hasPermission("chroneenbook.build")) {

                    // Values are matched ignoring case, so "TRUE" works; "yes" gets
                    // "Nem-található-érték".
                    if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false")) {

                                if (args[1].equalsIgnoreCase("true")) {

                                    // Break, Place and Bucket are set to one value together. For
                                    // example, "build false" writes false to all three keys, and
                                    // one save follows.
                                    Main.getInstance().getConfig().set("Break", true); //Berakja a yml fileba, hogy később be lehessen szerezni (Break Place)
                                    Main.getInstance().getConfig().set("Place", true);
                                    Main.getInstance().getConfig().set("Bucket", true);
                                    // Saving after the three sets writes them in a single file
                                    // update. Without it the values live only in memory, and the
                                    // next reloadConfig would replace them from the file.
                                    Main.getInstance().saveConfig(); //menti

                                    // %érték% receives the literal word "true", not the configured
                                    // "Értékek" text that the flag replies use.
                                    sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&','§').replace("%érték%", "true"));
                                    return true;
                                }
                                else if (args[1].equalsIgnoreCase("false")) {

                                    // Same three keys as the true branch, all written as false.
                                    Main.getInstance().getConfig().set("Break", false); //Berakja a yml fileba, hogy később be lehessen szerezni (Break Place)
                                    Main.getInstance().getConfig().set("Place", false);
                                    Main.getInstance().getConfig().set("Bucket", false);
                                    Main.getInstance().saveConfig(); //menti

                                    // The placeholder gets the literal "false".
                                    sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&','§').replace("%érték%", "false"));
                                    return true;
                                }

                    } else {

                        // Any second argument other than true or false, checked ignoring case,
                        // leaves the config unchanged.
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&','§'));
                    }
                } else {

                                    // Reached with the right argument count but without
                                    // "chroneenbook.build".
                                    sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));

            }
        }
            else {
                // Any argument count other than two prints "Build-használata".
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Build-használata")).replace('&','§'));

        }
        } else {
            // Sent when the "Commands" switch is off.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&','§'));
        }




//flag ág
    } else if(args[0].equalsIgnoreCase("flag")) { //ha a flag-et írtad be mint argumentum akkor..
         // Flag edits are also disabled while the "Commands" boolean is false.
         if (Main.getInstance().getConfig().getBoolean("Commands")) {

            // With only "flag", the else branch at the end prints "Flag.Kilistázása".
            if (args.length > 1) {
        // Together with the check above, this accepts two or three arguments. Four or more print
        // "Flag.Használata".
        if (args.length < 4) {
            // One permission, "chroneenbook.flag", covers all eight flag names.
            if (sender.hasPermission("chroneenbook.flag")) {

                // args[1] selects one config key with the same spelling. For example, "flag break
                // ..." writes "Break". A name matching none of the eight falls to the list message
                // at the bottom.
                if (args[1].equalsIgnoreCase("Break")) {
                    // Repeats the test of the enclosing if and is always true here. The same
                    // pairing appears for every flag name below.
                    if(args[1].equalsIgnoreCase("Break")) {
                        // "flag Break" with no value prints "Flag.Használata" and returns false,
                        // so Bukkit also shows the registered usage string.
                        if (args.length == 2) {
                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));

                            return false;

                        } else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {

                            // "allow" stores false and "deny" stores true under the flag's key.
                            // For example, "/chroneenbook flag break allow" writes Break: false
                            // and saves.
                            if (args[2].equalsIgnoreCase("allow")) {

                                Main.getInstance().getConfig().set("Break", false);
                                // Saved right away, so the file reflects the flag even if the
                                // server stops before any other save.
                                Main.getInstance().saveConfig();

                                // %érék% is filled with the translated "Értékek.Bekapcsolva" text.
                                // This reply does not get the '&' to '§' replacement used by most
                                // other messages.
                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Break-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));

                                return true;
                            } else if (args[2].equalsIgnoreCase("deny")) {

                                // "deny" writes true, the opposite of the allow branch.
                                Main.getInstance().getConfig().set("Break", true);
                                Main.getInstance().saveConfig();

                                // The deny reply uses "Értékek.Kikapcsolva" for %érték%.
                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Break-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));

                                return true;
                            }
                        } else {

                            // A third argument other than allow or deny, checked ignoring case,
                            // changes nothing.
                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                        }
                    }
                } else if (args[1].equalsIgnoreCase("Place")) {

                    // The Place branch has the same steps as Break but reads and writes "Place"
                    // keys.
                    if(args[1].equalsIgnoreCase("Place")) {

                               // A missing value returns false after the usage text, exactly as
                               // for Break.
                               if (args.length == 2) {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&','§'));
                            return false;

                        } else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {

                            if (args[2].equalsIgnoreCase("allow")) {

                                // allow → Place false, deny → Place true; one save per change.
                                Main.getInstance().getConfig().set("Place", false);
                                Main.getInstance().saveConfig();

                                // The reply is read from "Place-érték-beállítása", with the
                                // "Bekapcsolva" text filled in.
                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Place-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));

                                return true;
                            } else if (args[2].equalsIgnoreCase("deny")) {

                                // deny writes true to "Place".
                                Main.getInstance().getConfig().set("Place", true);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Place-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));

                                return true;
                            }
                        } else {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&','§'));
                        }
                    }
                } else if (args[1].equalsIgnoreCase("Bed")) {

                    // The "Bed" key and its messages follow the same allow/deny mapping.
                    if(args[1].equalsIgnoreCase("Bed")) {

                                if (args.length == 2) {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&','§'));
                            return false;

                        } else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {

                            if (args[2].equalsIgnoreCase("allow")) {

                                // allow stores false under "Bed".
                                Main.getInstance().getConfig().set("Bed", false);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bed-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));

                                return true;
                            } else if (args[2].equalsIgnoreCase("deny")) {

                                // deny stores true under "Bed".
                                Main.getInstance().getConfig().set("Bed", true);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bed-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));

                                return true;
                            }

                        } else {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&','§'));
                        }
                    }
                } else if (args[1].equalsIgnoreCase("Fish")) {

                    // The "Fish" branch uses the same argument checks and value mapping.
                    if(args[1].equalsIgnoreCase("Fish")) {

                                if (args.length == 2) {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&','§'));
                            return false;

                        } else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {

                            if (args[2].equalsIgnoreCase("allow")) {

                                // allow stores false under "Fish" and saves at once.
                                Main.getInstance().getConfig().set("Fish", false);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Fish-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));

                                return true;
                            } else if (args[2].equalsIgnoreCase("deny")) {

                                // deny stores true under "Fish".
                                Main.getInstance().getConfig().set("Fish", true);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Fish-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));

                                return true;
                            }
                        } else {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&','§'));
                        }
                    }

                } else if (args[1].equalsIgnoreCase("Drop")) {

                    // The "Drop" branch follows the same steps.
                    if(args[1].equalsIgnoreCase("Drop")) {

                        if (args.length == 2) {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&','§'));
                            return false;

                        } else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {

                            if (args[2].equalsIgnoreCase("allow")) {

                                // allow → Drop false.
                                Main.getInstance().getConfig().set("Drop", false);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Drop-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));

                                return true;
                            } else if (args[2].equalsIgnoreCase("deny")) {

                                // deny → Drop true.
                                Main.getInstance().getConfig().set("Drop", true);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Drop-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));

                                return true;
                            }
                        } else {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&','§'));
                        }
                    }
                } else if (args[1].equalsIgnoreCase("Book")) {

                    // The "Book" branch follows the same steps.
                    if(args[1].equalsIgnoreCase("Book")) {

                        if (args.length == 2) {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&','§'));
                            return false;

                        } else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {

                            if (args[2].equalsIgnoreCase("allow")) {

                                // allow → Book false.
                                Main.getInstance().getConfig().set("Book", false);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Book-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));

                                return true;
                            } else if (args[2].equalsIgnoreCase("deny")) {

                                // deny → Book true.
                                Main.getInstance().getConfig().set("Book", true);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Book-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));

                                return true;
                            }
                        } else {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&','§'));
                        }
                    }
                } else if (args[1].equalsIgnoreCase("Bucket")) {

                    // The "Bucket" key is also written by build, so a later "build true" or "build
                    // false" overwrites what is set here.
                    if(args[1].equalsIgnoreCase("Bucket")) {

                                if (args.length == 2) {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&','§'));
                            return false;

                        } else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {

                            if (args[2].equalsIgnoreCase("allow")) {

                                // allow → Bucket false.
                                Main.getInstance().getConfig().set("Bucket", false);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bucket-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));

                                return true;
                            } else if (args[2].equalsIgnoreCase("deny")) {

                                // deny → Bucket true.
                                Main.getInstance().getConfig().set("Bucket", true);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bucket-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));

                                return true;
                            }

                        } else {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&','§'));
                        }
                    }

                } else if (args[1].equalsIgnoreCase("PvP")) {

                    // "PvP" is the last of the eight names matched here, still ignoring case.
                    if(args[1].equalsIgnoreCase("PvP")) {

                        if (args.length == 2) {

                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&','§'));
                            return false;

                        } else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {

                            if (args[2].equalsIgnoreCase("allow")) {

                                // allow → PvP false.
                                Main.getInstance().getConfig().set("PvP", false);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("PvP-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));

                                return true;
                            } else if (args[2].equalsIgnoreCase("deny")) {

                                // deny → PvP true.
                                Main.getInstance().getConfig().set("PvP", true);
                                Main.getInstance().saveConfig();

                                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("PvP-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));

                                return true;
                            }

                        } else {

                            // This reply only passes through translateColorCodes, without the '&'
                            // replacement the other flag branches use.
                            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")));
                        }

                    }
                } else {
                    // Lists the eight accepted names. The message is Lista.Prefix, a space, then
                    // each name preceded by Lista.Szín, joined by Lista.Vessző plus a space, and
                    // ended by Lista.Pont. With Prefix "P", Szín "c", Vessző "," and Pont ".",
                    // this reads "P cBreak, cPlace, … cPvP.".
                    sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Prefix"))+ " "+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Break" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző"))+ " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín"))  + "Place" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző"))+ " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín"))  + "Bed" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző"))+ " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín"))  + "Fish" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző"))+ " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín"))  + "Drop" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző"))+ " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín"))  + "Book" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző"))+ " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín"))  + "Bucket" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző"))+ " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín"))  + "PvP" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Pont")));
                }
            } else {

                // Missing "chroneenbook.flag" is reported only after the argument count has
                // passed.
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));
            }
        }
        else {
                // Four or more arguments print "Flag.Használata"; nothing is written.
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&','§'));

        }
    }
    else {
        // "flag" with no further argument prints "Flag.Kilistázása".
        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Kilistázása")).replace('&','§'));

        }
            } else {
                // Sent when the "Commands" switch is off.
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&','§'));
            }





//star ág
    } else if(args[0].equalsIgnoreCase("star")) { //ha a star-t írtad be mint argumentum akkor..
         // Star is disabled together with build and flag by the "Commands" boolean.
         if (Main.getInstance().getConfig().getBoolean("Commands")) {

             // Only "star <value>" is accepted. The count is checked before "chroneenbook.star".
             if (args.length == 2) {
                 if (sender.hasPermission("chroneenbook.star")) {

                     // true or false, ignoring case. Anything else gets "Nem-található-érték".
                     if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false")) {

                             if (args[1].equalsIgnoreCase("true")) {

                                 // The dotted path writes the key Bekapcsolva inside the AntiStar
                                 // section of the configuration.
                                 Main.getInstance().getConfig().set("AntiStar.Bekapcsolva", true); //Berakja a yml fileba, hogy később be lehessen szerezni
                                 // Saving right after set keeps the file in step with the value.
                                 Main.getInstance().saveConfig(); //menti

                                 // The literal "true" fills %érték%.
                                 sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&','§').replace("%érték%", "true"));
                                 return true;
                             }
                             else if (args[1].equalsIgnoreCase("false")) {

                                 // Writes false to the same nested key.
                                 Main.getInstance().getConfig().set("AntiStar.Bekapcsolva", false); //Berakja a yml fileba, hogy később be lehessen szerezni
                                 Main.getInstance().saveConfig(); //menti

                                 // The literal "false" fills %érték%.
                                 sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&','§').replace("%érték%", "false"));
                                 return true;
                             }

                    } else {

                        // An unknown value leaves AntiStar.Bekapcsolva unchanged.
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&','§'));
                    }
                } else {

                                    // Reached without "chroneenbook.star".
                                    sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&','§'));

            }
        }
            else {
                // Any argument count other than two prints "Star-használata".
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Star-használata")).replace('&','§'));

        }
        } else {
            // Sent when the "Commands" switch is off.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&','§'));
        }





    }else { //ha az egyiket se írtad be akkor..
        // A first argument matching none of the subcommands, ignoring case, gets "Szintaxis".
        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&','§'));
    }
        } else {

            // Sent to any sender lacking "chroneenbook.use". This includes the console, which
            // otherwise holds every permission check above.
            sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékosnak-nem-létezik")).replace('&','§'));
        }
    }
}
        // Every branch that did not return earlier ends here with true, so Bukkit adds no usage
        // string of its own.
        return true;
}
}
