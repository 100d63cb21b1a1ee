/*
 * Handles the chroneenbook command: after a use-permission check and a player-only check, the
 * first argument picks a subcommand that shows help, reloads the config, switches the caller's
 * game mode, opens a 54-slot settings inventory, or writes protection values (Break, Place, Bed,
 * Fish, Drop, Book, Bucket, PvP, AntiStar.Bekapcsolva) into the plugin config and saves them.
 * Reply texts are built from config keys read through Main.getInstance().getConfig() at the moment
 * of sending, run through ColorUtils.translateColorCodes and, in most places, an '&' to '§' swap.
 * The plugin config is the only state shared with the rest of the plugin: values written here are
 * persisted with saveConfig, and reload replaces the in-memory copy with what is on disk. The
 * build, flag and star subcommands act only while the config boolean Commands is true.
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
 * A CommandExecutor with no fields of its own, so each call depends only on its arguments and on
 * the plugin config reached through Main.getInstance(); nothing is remembered between two
 * invocations of the command.
 */
public class Commands_v1_8 implements Listener, CommandExecutor {
	
	/**
	 * Bukkit passes the descriptor name of the command in cmd, the alias actually typed in label
	 * and the words after it in args. Dispatch is a chain of case-insensitive comparisons on
	 * args[0]; each branch checks its own permission and argument count, sends one config-driven
	 * message and, for the mutating subcommands, writes and saves the config. Returning false
	 * makes Bukkit print the usage line from the plugin descriptor after the plugin's own message;
	 * most paths return true.
	 */
	@SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	// cmd.getName() is the name declared in the descriptor, not the alias the player typed, so
	// every alias of the command passes this test too; any other command name skips straight to
	// the final return true without sending a reply.
	if (cmd.getName().equalsIgnoreCase("chroneenbook")) {
        if (cmd.getName().equalsIgnoreCase("chroneenbook")) {
        	// chroneenbook.use gates every subcommand; a sender without it gets only the message
        	// at the bottom of this block, before any subcommand-specific permission such as
        	// chroneenbook.reload is even looked at.
        	if (sender.hasPermission("chroneenbook.use")) {
                // An empty argument list is handled before args[0] is read below, so the index
                // access later cannot run past the array; this path returns false, so the
                // descriptor usage line follows the Használat text.
                if (args.length == 0) {
                	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Használat")).replace('&', '§'));
                return false; }
                // The player check runs before any subcommand is matched, so subcommands that
                // never touch the player, such as reload, build, flag or star, are also refused
                // from the console with Játékosnak-kell-lenni, and that refusal returns true.
                if (!(sender instanceof Player)) {
                	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékosnak-kell-lenni")).replace('&', '§'));
                return true; }
                // The cast cannot fail because non-players already returned above; p is only
                // needed by the game mode branches and the menu, which act on the sender's own
                // player.
                Player p = (Player) sender;
                // args.length is at least 1 from here on. help takes no further words:
                // /chroneenbook help prints the command list, while /chroneenbook help 2 sends the
                // Használat text instead.
                if (args[0].equalsIgnoreCase("help"))
                {
                	if (sender.hasPermission("chroneenbook.help"))
                    {
                		if (args.length <= 1)
                    {
                        	// Both %version% and %ver% are filled with getVersion() from Main's
                        	// file field, so a config text may use either spelling of the
                        	// placeholder; any other placeholder in the text is sent as written.
                        	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Parancsok-kilistázása")).replace('&', '§').replace('&', '§').replace("%version%", Main.getInstance().file.getVersion()).replace("%ver%", Main.getInstance().file.getVersion()));
                    }
                    else
                    {
                    // Sent for help followed by any extra word; the help permission was already
                    // confirmed at this point, so the caller sees the usage text rather than a
                    // refusal.
                    sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Használat")).replace('&', '§'));
                    }
                	}
                    else
                    {
                        // Every subcommand that checks its own permission answers a refusal with
                        // the same Nincs-hozzáférésed key, so changing that one config text
                        // changes all refusals at once.
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
                    }
                }
                else if (args[0].equalsIgnoreCase("reload"))
                {
                	if (sender.hasPermission("chroneenbook.reload"))
                	{
	                    // Any word after reload, for example /chroneenbook reload now, sends
	                    // Reload-használata and leaves the config untouched.
	                    if (args.length <= 1)
	                    {
                        	// reloadConfig runs before the reply text is fetched, so the Reload
                        	// message itself comes from the freshly loaded file; any value changed
                        	// in memory but never saved is replaced by what is on disk at this
                        	// point.
                        	Main.getInstance().reloadConfig();
                        	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Reload")).replace('&', '§').replace("%version%", Main.getInstance().file.getVersion()).replace("%ver%", Main.getInstance().file.getVersion()));
                        }
	                    else
	                    {
                        	// Only reached when the caller holds chroneenbook.reload but added
                        	// extra words, because the permission test wraps the argument count
                        	// test.
                        	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Reload-használata")).replace('&', '§'));
	                    }
                	}
                	else
                	{
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
                	}
                }
                else if (args[0].equalsIgnoreCase("creative"))
                {
                	// Each game mode branch keeps the same order: permission, then argument count,
                	// then the confirmation, then setGameMode. The change always applies to the
                	// sending player; there is no target-player argument, and a second word only
                	// produces that mode's usage text.
                	if (sender.hasPermission("chroneenbook.creative"))
                	{
	                    if (args.length <= 1)
	                    {
                        	// The confirmation is sent before setGameMode runs. %gamemode% and
                        	// %gm% are both replaced with the translated text of the Creative key,
                        	// so a template such as 'Mode: %gm%' becomes 'Mode: ' followed by that
                        	// text; the empty string in front only forces string concatenation.
                        	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '§').replace("%gamemode%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative")).replace('&', '§')).replace("%gm%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative")).replace('&', '§')));
                        	p.setGameMode(GameMode.CREATIVE);
	                    }
	                    else
	                    {
                        	// Sent when any word follows creative; the player's game mode stays as
                        	// it was.
                        	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative-használata")).replace('&', '§'));
	                    }
                	}
                	else
                	{
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
                	}
                }
                else if (args[0].equalsIgnoreCase("survival"))
                {
                 	if (sender.hasPermission("chroneenbook.survival"))
                 	{
                 	 if (args.length <= 1)
	                    {
                         // Same template key as the creative branch, Játékmód-változtatás, with
                         // the translated Survival text filling both %gamemode% and %gm% before
                         // the mode is switched.
                         sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '§').replace("%gamemode%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival")).replace('&', '§')).replace("%gm%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival")).replace('&', '§')));
                         p.setGameMode(GameMode.SURVIVAL);
	                    }
	                    else
	                    {
                        	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival-használata")).replace('&', '§'));
	                    }
	                }
	                else
	                {
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
	                }
                }
                else if (args[0].equalsIgnoreCase("adventure"))
                {
                	if (sender.hasPermission("chroneenbook.adventure"))
                	{
                		if (args.length <= 1)
	                    {
	                       // Adventure uses the same template again, filled from the Adventure
	                       // key; the message and the mode change happen only when adventure is
	                       // the sole argument.
	                       sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '§').replace("%gamemode%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure")).replace('&', '§')).replace("%gm%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure")).replace('&', '§')));
	                       p.setGameMode(GameMode.ADVENTURE);
	                    }
	                    else
	                    {
                        	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure-használata")).replace('&', '§'));
	                    }	
	                }
	                else
	                {
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));	
                	}
                }
                else if (args[0].equalsIgnoreCase("spectator"))
                {
                	if (sender.hasPermission("chroneenbook.spectator"))
                	{
                		if (args.length <= 1)
	                    {
                        	// Spectator follows the same pattern with the Spectator key; the
                        	// chroneenbook.spectator permission is separate from the other three
                        	// modes, so each mode can be granted on its own.
                        	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '§').replace("%gamemode%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator")).replace('&', '§')).replace("%gm%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator")).replace('&', '§')));
	                       	p.setGameMode(GameMode.SPECTATOR);
	                    }
	                    else
	                    {
	                       	sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator-használata")).replace('&', '§'));
	                    }
	                }
	                else
	                {
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
	                }
                }
                else if (args[0].equalsIgnoreCase("menu"))
                {
                	// Unlike the other subcommands, menu checks the argument count before the
                	// permission, so /chroneenbook menu x reports Menü-használata even to a player
                	// who lacks chroneenbook.menu.
                	if (args.length <= 1)
                	{
            			if (sender.hasPermission("chroneenbook.menu"))
					{
        				// The chat message goes out first; the inventory is then built from
        				// scratch on every call and only opened at the very end, after all slots
        				// are filled.
        				sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Menü-üzenet")).replace('&', '§'));
						
						// 54 slots make six rows of nine, and slot n sits at row n / 9 and column
						// n % 9; for example slot 22 is row 2, column 4, the middle of the third
						// row. The title is a fixed coloured prefix followed by the translated
						// Menü-neve text, and the player is passed as the inventory holder.
						Inventory inv = Bukkit.createInventory(p, 54 , "§6● " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Menü-neve")).replace('&', '§'));
						
						//hang
						Location loc = p.getPlayer().getLocation();
						// Sound.valueOf looks the constant up by name at run time; if the running
						// server has no constant with exactly that name, Java's enum lookup throws
						// IllegalArgumentException and the menu never opens, because openInventory
						// comes later. The sound plays at the player's own location with volume 1
						// and pitch 1.
						p.getPlayer().playSound(loc, Sound.valueOf("CHEST_OPEN"), 1, 1);
						
						//fekete üvegpanel keret
						ItemStack item = new ItemStack(Material.valueOf("STAINED_GLASS_PANE"), 1, (short) 15);
						// One pane ItemStack and one ItemMeta are created once and reused for
						// every border slot; before each setItem the same display name and empty
						// lore are written again and setItemMeta stores the meta on the stack. The
						// name '§r' is a bare formatting reset, so the pane shows no visible name.
						ItemMeta meta = item.getItemMeta();
						meta.setDisplayName("§r");
						// The lore list stays empty for every pane; clearing it before each
						// setLore keeps it that way even though the same list object is handed
						// over again and again.
						List<String> lore = new ArrayList<String>();

						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
				    	// Slots 0 to 10 cover the whole top row (0 to 8) and the first two slots
				    	// of the second row (9 and 10).
				    	inv.setItem(0, item);
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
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
				    	inv.setItem(9, item);
				    	
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
				    	inv.setItem(10, item);
							    	
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
				    	// 16 and 17 close the second row on the right. Of 11 to 15 in between, 12
				    	// and 14 receive the AntiStar icons later, while 11, 13 and 15 stay empty.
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
				    	// 18 and 26 are the left and right edges of the third row (18 = 2 * 9, 26
				    	// = 2 * 9 + 8); 27 and 35 below do the same for the fourth row.
				    	inv.setItem(18, item);
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
				    	inv.setItem(26, item);
				    	
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
				    	inv.setItem(27, item);
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
				    	inv.setItem(35, item);
				    	
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
				    	// The fifth row gets panes at 36, 39, 40, 41 and 44, leaving 37 and 43 for
				    	// the survival and spectator icons and 38 and 42 empty.
				    	inv.setItem(36, item);
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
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
				    	inv.setItem(44, item);
				    	
						meta.setDisplayName("§r");
						lore.clear();
				    	meta.setLore(lore);
						item.setItemMeta(meta);
				    	// 45 to 53 fill the bottom row. Slot 49 receives a pane here but is
				    	// overwritten later by the back icon, since setItem replaces whatever the
				    	// slot already holds.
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
				    	inv.setItem(53, item);
				    	
				    	
				    	
				    	//ikonok
				    	
				    	//reloadikon
				    	ItemStack i_item = new ItemStack(Material.valueOf("COMMAND"));
				    	// Each icon follows one pattern: a display name from a config key with '&'
				    	// swapped to '§', six lore lines read from keys ending in .1 to .6, then a
				    	// fixed slot. Material.valueOf resolves each material name at run time, so
				    	// a name the running server lacks throws IllegalArgumentException before
				    	// the menu opens. This reload icon goes to slot 22.
				    	ItemMeta i_meta = i_item.getItemMeta();
				    	i_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-név")).replace('&', '§'));
				    	List<String> i_lore = new ArrayList<String>();
				    	// "%reload%".replace("%reload%", "" + x) simply yields the text of x; if
				    	// translateColorCodes hands back null, the concatenation with "" turns it
				    	// into the word null instead of throwing.
				    	i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.1"))));
				    	i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.2"))));
				    	i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.3"))));
				    	i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.4"))));
				    	i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.5"))));
				    	// The count is fixed at six lines per icon whatever the config holds: a
				    	// seventh key is never read, and a missing key still adds a line.
				    	i_lore.add("%reload%".replace("%reload%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.6"))));
				    	
				    	i_meta.setLore(i_lore);
				    	i_item.setItemMeta(i_meta);
				    	// Slot 22 is the middle of the third row, between the two build icons at
				    	// 19 and 25.
				    	inv.setItem(22, i_item);
				    	
				    	//építkezés bekapcsolás
				    	ItemStack a_item = new ItemStack(Material.valueOf("GRASS"));
				    	ItemMeta a_meta = a_item.getItemMeta();
				    	// The two build icons share GRASS and the two AntiStar icons share
				    	// NETHER_STAR, so players tell each pair apart only by the config-supplied
				    	// names and lore lines.
				    	a_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-név")).replace('&', '§'));
				    	List<String> a_lore = new ArrayList<String>();
				    	a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.1"))));
				    	a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.2"))));
				    	a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.3"))));
				    	a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.4"))));
				    	a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.5"))));
				    	a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.6"))));
				    	
				    	a_meta.setLore(a_lore);
				    	a_item.setItemMeta(a_meta);
				    	// The build switch-on icon sits at 25 (third row, right side) and the
				    	// switch-off icon at 19 (third row, left side), on either side of the
				    	// reload icon.
				    	inv.setItem(25, a_item);

				    	//építkezés kikapcsolás
				    	ItemStack b_item = new ItemStack(Material.valueOf("GRASS"));
				    	ItemMeta b_meta = b_item.getItemMeta();
				    	b_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-név")).replace('&', '§'));
				    	List<String> b_lore = new ArrayList<String>();
				    	b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.1"))));
				    	b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.2"))));
				    	b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.3"))));
				    	b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.4"))));
				    	b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.5"))));
				    	b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.6"))));
				    	
				    	b_meta.setLore(b_lore);
				    	b_item.setItemMeta(b_meta);
				    	inv.setItem(19, b_item);
				    	
				    	//antistar bekapcsolás
				    	ItemStack as_item = new ItemStack(Material.valueOf("NETHER_STAR"));
				    	ItemMeta as_meta = as_item.getItemMeta();
				    	as_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-név")).replace('&', '§'));
				    	List<String> as_lore = new ArrayList<String>();
				    	as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.1"))));
				    	as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.2"))));
				    	as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.3"))));
				    	as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.4"))));
				    	as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.5"))));
				    	as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.6"))));
				    	
				    	as_meta.setLore(as_lore);
				    	as_item.setItemMeta(as_meta);
				    	// The AntiStar switch-on icon goes to 14 and the switch-off icon to 12,
				    	// both in the second row on either side of the empty slot 13.
				    	inv.setItem(14, as_item);
				    	
				    	//antistar kikapcsolás
				    	ItemStack bs_item = new ItemStack(Material.valueOf("NETHER_STAR"));
				    	ItemMeta bs_meta = bs_item.getItemMeta();
				    	bs_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-név")).replace('&', '§'));
				    	List<String> bs_lore = new ArrayList<String>();
				    	bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.1"))));
				    	bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.2"))));
				    	bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.3"))));
				    	bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.4"))));
				    	bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.5"))));
				    	bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.6"))));
				    	
				    	bs_meta.setLore(bs_lore);
				    	bs_item.setItemMeta(bs_meta);
				    	inv.setItem(12, bs_item);
				    	
				    	//survival
				    	ItemStack t_item = new ItemStack(Material.valueOf("LOG"));
				    	// All four game mode icons use LOG and sit at 37 (survival), 30
				    	// (creative), 32 (adventure) and 43 (spectator), so their position and
				    	// text are the only difference between them.
				    	ItemMeta t_meta = t_item.getItemMeta();
				    	t_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-név")).replace('&', '§'));
				    	List<String> t_lore = new ArrayList<String>();
				    	t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.1"))));
				    	t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.2"))));
				    	t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.3"))));
				    	t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.4"))));
				    	t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.5"))));
				    	t_lore.add("%survival%".replace("%survival%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.6"))));
				    	
				    	t_meta.setLore(t_lore);
				    	t_item.setItemMeta(t_meta);
				    	inv.setItem(37, t_item);
				    	
				    	//Creative
				    	ItemStack k_item = new ItemStack(Material.valueOf("LOG"));
				    	ItemMeta k_meta = k_item.getItemMeta();
				    	k_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-név")).replace('&', '§'));
				    	List<String> k_lore = new ArrayList<String>();
				    	k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.1"))));
				    	k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.2"))));
				    	k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.3"))));
				    	k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.4"))));
				    	k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.5"))));
				    	k_lore.add("%creative%".replace("%creative%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.6"))));
				    	
				    	k_meta.setLore(k_lore);
				    	k_item.setItemMeta(k_meta);
				    	inv.setItem(30, k_item);
				    	
				    	//adventure
				    	ItemStack ad_item = new ItemStack(Material.valueOf("LOG"));
				    	ItemMeta ad_meta = ad_item.getItemMeta();
				    	ad_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-név")).replace('&', '§'));
				    	List<String> ad_lore = new ArrayList<String>();
				    	ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.1"))));
				    	ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.2"))));
				    	ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.3"))));
				    	ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.4"))));
				    	ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.5"))));
				    	ad_lore.add("%adventure%".replace("%adventure%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.6"))));
				    	
				    	ad_meta.setLore(ad_lore);
				    	ad_item.setItemMeta(ad_meta);
				    	inv.setItem(32, ad_item);
				    	
				    	//spectator
				    	ItemStack sp_item = new ItemStack(Material.valueOf("LOG"));
				    	ItemMeta sp_meta = sp_item.getItemMeta();
				    	sp_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-név")).replace('&', '§'));
				    	List<String> sp_lore = new ArrayList<String>();
				    	sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.1"))));
				    	sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.2"))));
				    	sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.3"))));
				    	sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.4"))));
				    	sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.5"))));
				    	sp_lore.add("%spectator%".replace("%spectator%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.6"))));
				    	
				    	sp_meta.setLore(sp_lore);
				    	sp_item.setItemMeta(sp_meta);
				    	inv.setItem(43, sp_item);
				    	
				    	//vissza-ikon
				    	ItemStack back_item = new ItemStack(Material.valueOf("EYE_OF_ENDER"));
				    	ItemMeta back_meta = back_item.getItemMeta();
				    	back_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Vissza-ikon-név")));
				    	List<String> back_lore = new ArrayList<String>();
				    	back_lore.clear();
				    	back_meta.setLore(back_lore);
				    	back_item.setItemMeta(back_meta);
				    	// Slot 49 is the middle of the bottom row; this setItem replaces the pane
				    	// placed there earlier. The back icon's lore is an empty list.
				    	inv.setItem(49, back_item);
				    	
				    	//menü megnyitása
						p.openInventory(inv);
					}
						else
						{
			        		sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
						}
                	}
                	else
                	{
                		sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Menü-használata")).replace('&', '§'));
                	}
                }    
                else if (args[0].equalsIgnoreCase("build"))
                {
                	// build, flag and star are switched on and off as a group by the Commands
                	// config boolean; when it is false or absent, getBoolean returns false and the
                	// reply is Szintaxis, the same text an unknown subcommand gets.
                	if (Main.getInstance().getConfig().getBoolean("Commands"))
                	{
                		// build needs exactly one value word, as in /chroneenbook build true; with
                		// no value or with extra words the Build-használata text is sent. The
                		// length is checked before the permission.
                		if (args.length == 2)
                		{
                			if (sender.hasPermission("chroneenbook.build"))
                			{
                				// Only true and false are accepted, compared case-insensitively,
                				// so TRUE works too; any other word such as yes gets
                				// Nem-található-érték and nothing is written.
                				if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false"))
                				{
                					if (args[1].equalsIgnoreCase("true"))
                					{
                						// Break, Place and Bucket are always set together to the
                						// same value, so build true leaves Break: true, Place:
                						// true and Bucket: true in the config; Bed, Fish, Drop,
                						// Book and PvP keep whatever they held.
                						Main.getInstance().getConfig().set("Break", true);
                						Main.getInstance().getConfig().set("Place", true);
                						Main.getInstance().getConfig().set("Bucket", true);
                						// saveConfig writes the in-memory config to the plugin's
                						// config file; without it the new values would live only
                						// in memory and the next reloadConfig would read the old
                						// ones back from disk.
                						Main.getInstance().saveConfig();
                						// %érték% is filled with the literal word true here rather
                						// than a config text, so this confirmation does not use
                						// the Értékek texts that the flag branches insert.
                						sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&', '§').replace("%érték%", "true"));
                						// Returning true tells Bukkit that the command worked, so
                						// no usage text from the plugin descriptor follows this
                						// success message. Only the branches that return false
                						// early get that extra output; the fall-through path
                						// returns true as well.
                						return true;
                					}
                					else if (args[1].equalsIgnoreCase("false"))
                					{
                						// Mirror of the true branch: all three keys become false,
                						// are saved, and the confirmation inserts the literal word
                						// false.
                						Main.getInstance().getConfig().set("Break", false);
                						Main.getInstance().getConfig().set("Place", false);
                						Main.getInstance().getConfig().set("Bucket", false);
                						Main.getInstance().saveConfig();
                						sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&', '§').replace("%érték%", "false"));
                						return true;
                					}
                				}
                				else
                				{
                					sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                				}
                			}
                			else
                			{
                				sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
                			}
                		}
                		else
                		{
                			sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Build-használata")).replace('&', '§'));
                		}
                	}
                	else
                	{
                        sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&', '§'));
                    }
                }
                else if (args[0].equalsIgnoreCase("flag"))
                {
                	// flag shares the Commands gate with build and star, so with Commands off even
                	// a correctly formed flag command is answered with Szintaxis.
                	if (Main.getInstance().getConfig().getBoolean("Commands"))
                	{
                		// Only two or three words pass both length tests: /chroneenbook flag alone
                		// sends Flag.Kilistázása, and four or more words send Flag.Használata.
                		if (args.length > 1)
                		{
                			if (args.length < 4)
                			{
                				// The permission is checked after the count, so a caller without
                				// chroneenbook.flag still sees the usage texts when the number of
                				// words is wrong.
                				if (sender.hasPermission("chroneenbook.flag"))
                				{
                					// Each flag name has its own branch with the same steps: a
                					// name with no value returns false after Flag.Használata, a
                					// third word is checked for allow or deny, and the matching
                					// boolean is written and saved. The key written is always the
                					// fixed spelling in the code, whatever case the player typed.
                					if (args[1].equalsIgnoreCase("Break"))
                					{
                						// Only the length decides here, because args[1] already
                						// matched above; this early return is what keeps args[2]
                						// from being read when the command has just two words.
                						if (args[1].equalsIgnoreCase("Break") && args.length == 2)
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                							return false;
                						}
                						// allow and deny are compared case-insensitively; any
                						// other word gets Nem-található-érték and falls through to
                						// the final return true without writing anything.
                						if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny"))
                						{
                							if (args[2].equalsIgnoreCase("allow"))
                							{
                								// allow stores false under Break and deny stores
                								// true, so the stored value is the opposite of the
                								// word typed: /chroneenbook flag break deny leaves
                								// Break: true. Break is also one of the three keys
                								// that build overwrites, so a later build replaces
                								// this value.
                								Main.getInstance().getConfig().set("Break", false);
                								Main.getInstance().saveConfig();
                								// The reply fills %érték% with the translated
                								// Értékek.Bekapcsolva text for allow; the deny path
                								// below uses Értékek.Kikapcsolva, and both use the
                								// same Break-érték-beállítása template.
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Break-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));
                								return true;
                							}
                							else if (args[2].equalsIgnoreCase("deny"))
                							{
                								Main.getInstance().getConfig().set("Break", true);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Break-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));
                								return true;
                							}
                						}
                						else
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                						}
                					}
                					else if (args[1].equalsIgnoreCase("Place"))
                					{
                						if (args[1].equalsIgnoreCase("Place") && args.length == 2)
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                							return false;
                						}
                						if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny"))
                						{
                							if (args[2].equalsIgnoreCase("allow"))
                							{
                								Main.getInstance().getConfig().set("Place", false);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Place-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));
                								return true;
                							}
                							else if (args[2].equalsIgnoreCase("deny"))
                							{
                								Main.getInstance().getConfig().set("Place", true);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Place-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));
                								return true;
                							}
                						}
                						else
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                						}
                					}
                					else if (args[1].equalsIgnoreCase("Bed"))
                					{
                						if (args[1].equalsIgnoreCase("Bed") && args.length == 2)
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                							return false;
                						}
                						if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny"))
                						{
                							if (args[2].equalsIgnoreCase("allow"))
                							{
                								Main.getInstance().getConfig().set("Bed", false);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bed-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));
                								return true;
                							}
                							else if (args[2].equalsIgnoreCase("deny"))
                							{
                								Main.getInstance().getConfig().set("Bed", true);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bed-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));
                								return true;
                							}
                						}
                						else
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                						}
                					}
                					else if (args[1].equalsIgnoreCase("Fish"))
                					{
                						if (args[1].equalsIgnoreCase("Fish") && args.length == 2)
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                							return false;
                						}
                						if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny"))
                						{
                							if (args[2].equalsIgnoreCase("allow"))
                							{
                								Main.getInstance().getConfig().set("Fish", false);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Fish-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));
                								return true;
                							}
                							else if (args[2].equalsIgnoreCase("deny"))
                							{
                								Main.getInstance().getConfig().set("Fish", true);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Fish-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));
                								return true;
                							}
                						}
                						else
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                						}
                					}
                					else if (args[1].equalsIgnoreCase("Drop"))
                					{
                						if (args[1].equalsIgnoreCase("Drop") && args.length == 2)
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                							return false;
                						}
                						if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny"))
                						{
                							if (args[2].equalsIgnoreCase("allow"))
                							{
                								Main.getInstance().getConfig().set("Drop", false);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Drop-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));
                								return true;
                							}
                							else if (args[2].equalsIgnoreCase("deny"))
                							{
                								Main.getInstance().getConfig().set("Drop", true);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Drop-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));
                								return true;
                							}
                						}
                						else
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                						}
                					}
                					else if (args[1].equalsIgnoreCase("Book"))
                					{
                						if (args[1].equalsIgnoreCase("Book") && args.length == 2)
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                							return false;
                						}
                						if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny"))
                						{
                							if (args[2].equalsIgnoreCase("allow"))
                							{
                								Main.getInstance().getConfig().set("Book", false);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Book-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));
                								return true;
                							}
                							else if (args[2].equalsIgnoreCase("deny"))
                							{
                								Main.getInstance().getConfig().set("Book", true);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Book-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));
                								return true;
                							}
                						}
                						else
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                						}
                					}
                					else if (args[1].equalsIgnoreCase("Bucket"))
                					{
                						if (args[1].equalsIgnoreCase("Bucket") && args.length == 2)
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                							return false;
                						}
                						if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny"))
                						{
                							if (args[2].equalsIgnoreCase("allow"))
                							{
                								Main.getInstance().getConfig().set("Bucket", false);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bucket-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));
                								return true;
                							}
                							else if (args[2].equalsIgnoreCase("deny"))
                							{
                								Main.getInstance().getConfig().set("Bucket", true);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bucket-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));
                								return true;
                							}
                						}
                						else
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                						}
                					}
                					else if (args[1].equalsIgnoreCase("PvP"))
                					{
                						if (args[1].equalsIgnoreCase("PvP") && args.length == 2)
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                							return false;
                						}
                						if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny"))
                						{
                							if (args[2].equalsIgnoreCase("allow"))
                							{
                								Main.getInstance().getConfig().set("PvP", false);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("PvP-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva"))));
                								return true;
                							}
                							else if (args[2].equalsIgnoreCase("deny"))
                							{
                								Main.getInstance().getConfig().set("PvP", true);
                								Main.getInstance().saveConfig();
                								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("PvP-érték-beállítása")).replace("%érték%", "" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva"))));
                								return true;
                							}
                						}
                						else
                						{
                							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")));
                						}
                					}
                					else
                					{
                						// Sent for an unknown flag name. The text is built by
                						// plain concatenation: Lista.Prefix and a space, then each
                						// name preceded by Lista.Szín and followed by Lista.Vessző
                						// and a space, with the last name PvP followed by
                						// Lista.Pont instead. With Vessző ',' and Pont '.', the
                						// visible text reads Prefix Break, Place, Bed, Fish, Drop,
                						// Book, Bucket, PvP. These names are written out by hand
                						// and have to match the branches above.
                						sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Prefix")) + " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Break" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Place" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Bed" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Fish" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Drop" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Book" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Bucket" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "PvP" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Pont")));
                					}
                				}
                				else
                				{
                					sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
                				}
                			}
                			else
                			{
                				// Reached with four or more words after the command name, for
                				// example /chroneenbook flag break deny now.
                				sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
                			}
                		}
                		else
                		{
                			// Reached when flag is given with no flag name, so the
                			// Flag.Kilistázása text is shown instead of acting.
                			sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Kilistázása")).replace('&', '§'));
                		}
                	}
                	else
                	{
                		sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&', '§'));
                	}
                }
                else if (args[0].equalsIgnoreCase("star"))
                {
                	// star writes the dotted path AntiStar.Bekapcsolva, which Bukkit's
                	// configuration stores as the Bekapcsolva entry inside an AntiStar section of
                	// the YAML file.
                	if (Main.getInstance().getConfig().getBoolean("Commands"))
                	{
                		// Same shape as build: exactly two words, then the chroneenbook.star
                		// permission, then true or false compared case-insensitively.
                		if (args.length == 2)
                		{
                			if (sender.hasPermission("chroneenbook.star"))
                			{
                				if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false"))
                				{
                					if (args[1].equalsIgnoreCase("true"))
                					{
                						// Only this one key changes; build and flag in this method
                						// never write it, and saveConfig follows at once so the
                						// value survives a reload.
                						Main.getInstance().getConfig().set("AntiStar.Bekapcsolva", true);
                						Main.getInstance().saveConfig();
                						sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&', '§').replace("%érték%", "true"));
                						return true;
                					}
                					else if (args[1].equalsIgnoreCase("false"))
                					{
                						Main.getInstance().getConfig().set("AntiStar.Bekapcsolva", false);
                						Main.getInstance().saveConfig();
                						sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&', '§').replace("%érték%", "false"));
                						return true;
                					}
                				}
                				else
                				{
                					// Any value word other than true or false leaves
                					// AntiStar.Bekapcsolva unchanged.
                					sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
                				}
                			}
                			else
                			{
                				sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
                			}
                		}
                		else
                		{
                			sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Star-használata")).replace('&', '§'));
                		}
                	}
                	else
                	{
                		sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&', '§'));
                	}
                }
                else
                {
                     // Any first word not matched above, for example /chroneenbook foo, ends here
                     // with Szintaxis, the same text shown when Commands is false.
                     sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&', '§'));
                }
            }
            else
            {
                // Reply when the sender lacks chroneenbook.use; the method then returns true, so
                // no descriptor usage line is added after it.
                sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékosnak-nem-létezik")).replace('&', '§'));
            }
        }
	}
        // Reached by every path that did not return early, including an unmatched command name,
        // which sends nothing at all.
        return true;

    }
}
