/*
 * Handles the chroneenbook command for players, dispatching on the first argument to help, reload,
 * four game-mode switches, a 54-slot settings menu, and the build, flag and star toggles. A sender
 * without the chroneenbook.use permission, or who is not a player, is turned away before any
 * subcommand runs. Every reply is read from the plugin config through
 * Main.getInstance().getConfig() and passed through ColorUtils.translateColorCodes, usually
 * followed by a '&' to '§' swap, with placeholders such as %version%, %gm% and %érték% filled by
 * String.replace. The build, flag and star branches run only while the config boolean Commands is
 * true, and they write boolean keys then save the config at once. Paths that return false hand the
 * usage text back to Bukkit; every other path returns true.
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
 * Declares no fields, so it keeps no state between calls; each call reads the current config
 * again, and a reload or a toggle therefore affects the very next command.
 */
public class Commands_v1_9_v1_12 implements Listener, CommandExecutor {

	/**
	 * Walks a nested if/else chain: command name, then the use permission, empty arguments, player
	 * check, and finally a case-insensitive match on args[0]. Each subcommand then checks its own
	 * permission and argument count, and most send one config message. Returning false makes
	 * Bukkit also print the command's registered usage; the empty-argument path and the flag paths
	 * that lack a value do this. Every other path ends at the final return true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The match ignores case, so a registered alias that reaches this executor under another
		// name will not get past this check.
		if (cmd.getName().equalsIgnoreCase("chroneenbook")) {
			if (cmd.getName().equalsIgnoreCase("chroneenbook")) {
				// The use permission gates every subcommand, including help; a sender without it
				// gets only the Játékosnak-nem-létezik message from the outer else.
				if (sender.hasPermission("chroneenbook.use")) {
					// This check comes before the player check, so the console also gets the
					// Használat text for a bare command. The false return adds Bukkit's own usage
					// line on top of it.
					if (args.length == 0) {
						sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Használat")).replace('&', '§'));
						return false;
					}
					// From here on, sender is known to be a Player, which makes the cast that
					// follows valid; a non-player with any argument stops here, whatever the
					// subcommand.
					if (!(sender instanceof Player)) {
						sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékosnak-kell-lenni")).replace('&', '§'));
						return true;
					}
					
					// p and sender are the same object. Messages go through sender, while calls
					// that need a Player, such as game mode, sound and inventory, go through p.
					Player p = (Player) sender;
					// The help permission is checked before the argument count, so "/chroneenbook
					// help x" gets usage only from a sender who holds chroneenbook.help; one
					// without it gets the no-access text.
					if (args[0].equalsIgnoreCase("help")) {
						if (sender.hasPermission("chroneenbook.help")) {
							if (args.length <= 1) {
								// Both %version% and %ver% receive the same version string, so a
								// template may use either. For example, "&6Book %ver%" with
								// version 2.0 ends as "§6Book 2.0", assuming ColorUtils leaves the
								// '&' in place.
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Parancsok-kilistázása")).replace('&', '§').replace('&', '§').replace("%version%", Main.getInstance().file.getVersion()).replace("%ver%", Main.getInstance().file.getVersion()));
							} else {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Használat")).replace('&', '§'));
							}
						} else {
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("reload")) {
						if (sender.hasPermission("chroneenbook.reload")) {
							if (args.length <= 1) {
								// The config is reloaded from disk before the reply is read, so
								// the Reload message itself comes from the new file. Any in-memory
								// change that was not saved would be lost here, which is why every
								// setter in this class calls saveConfig right away.
								Main.getInstance().reloadConfig();
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Reload")).replace('&', '§').replace("%version%", Main.getInstance().file.getVersion()).replace("%ver%", Main.getInstance().file.getVersion()));
							} else {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Reload-használata")).replace('&', '§'));
							}
						} else {
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("creative")) {
						// Each game-mode branch has the same shape: permission, then exactly one
						// argument, then a message and the mode change. Extra arguments get the
						// mode's own usage key instead.
						if (sender.hasPermission("chroneenbook.creative")) {
							if (args.length <= 1) {
								// Both %gamemode% and %gm% are filled with the translated Creative
								// text from the config. The message is sent before the mode
								// changes, so a failure in setGameMode would come after the player
								// was already told.
								sender.sendMessage(
										ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '§')
												.replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative")).replace('&', '§'))
												.replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative")).replace('&', '§')));
								// The change applies to the command sender only; no subcommand
								// here takes a target player.
								p.setGameMode(GameMode.CREATIVE);
							} else {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative-használata")).replace('&', '§'));
							}
						} else {
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("survival")) {
						// Same flow as creative, using the Survival name key and the
						// Survival-használata usage key.
						if (sender.hasPermission("chroneenbook.survival")) {
							if (args.length <= 1) {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '§')
												.replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival")).replace('&', '§'))
										.replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival")).replace('&', '§')));
								// Runs after the confirmation message, like the other mode
								// branches.
								p.setGameMode(GameMode.SURVIVAL);
							} else {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival-használata")).replace('&', '§'));
							}
						} else {
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("adventure")) {
						// Same flow as creative, using the Adventure name and usage keys.
						if (sender.hasPermission("chroneenbook.adventure")) {
							if (args.length <= 1) {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '§')
										.replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure")).replace('&', '§'))
										.replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure")).replace('&', '§')));
								p.setGameMode(GameMode.ADVENTURE);
							} else {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure-használata")).replace('&', '§'));
							}
						} else {
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("spectator")) {
						// Same flow as creative, using the Spectator name and usage keys; on the
						// server this puts the sender into spectator mode.
						if (sender.hasPermission("chroneenbook.spectator")) {
							if (args.length <= 1) {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '§')
										.replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator")).replace('&', '§'))
										.replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator")).replace('&', '§')));
								p.setGameMode(GameMode.SPECTATOR);
							} else {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator-használata")).replace('&', '§'));
							}
						} else {
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("menu")) {
						// Unlike the other subcommands, this one checks the argument count before
						// the permission. A player without chroneenbook.menu who adds extra
						// arguments therefore sees Menü-használata, not the no-access text.
						if (args.length <= 1) {
							if (sender.hasPermission("chroneenbook.menu")) {
								// The menu message is sent before the inventory is built, so the
								// player sees it even if a later valueOf lookup throws.
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Menü-üzenet")).replace('&', '§'));
								
								// Creates 54 slots, six rows of nine, owned by p. A slot index is
								// row * 9 + column, from 0 to 53; for example, row 2, column 4 is
								// slot 22. The title is "§6● " followed by the configured menu
								// name.
								Inventory inv = Bukkit.createInventory(p, 54, "§6● " + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Menü-neve")).replace('&', '§'));
								
								// p.getPlayer() is called on a Player, and the sound plays at the
								// player's own location with volume 1 and pitch 1.
								Location loc = p.getPlayer().getLocation();
								// Looking the sound up by name with valueOf avoids a compile-time
								// reference to the constant. If the running server's Sound enum
								// lacks that name, an IllegalArgumentException ends the command
								// before the menu opens.
								p.getPlayer().playSound(loc, Sound.valueOf("BLOCK_CHEST_OPEN"), 1f, 1F);
								
								// Üvegszál
								
								ItemStack item = new ItemStack(Material.valueOf("STAINED_GLASS_PANE"), 1, (short) 15);
								
								// Builds a single filler pane (count 1, data value 15) with the
								// reset code "§r" as its name and an empty lore. The same item and
								// meta are then reapplied and placed in every frame slot that
								// follows. Material.valueOf has the same runtime lookup risk as
								// the sound above.
								ItemMeta meta = item.getItemMeta();
								// "§r" is the formatting reset code, so the pane shows no visible
								// name when hovered.
								meta.setDisplayName("§r");
								List<String> lore = new ArrayList<>();
								lore.clear();
								meta.setLore(lore);
								item.setItemMeta(meta);
								// Slots 0 through 8 form the top row, which is filled completely.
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

								// Slot 9 is row 1, column 0, the left edge of the second row.
								meta.setDisplayName("§r");
								lore.clear();
								meta.setLore(lore);
								item.setItemMeta(meta);
								inv.setItem(9, item);

								meta.setDisplayName("§r");
								lore.clear();
								meta.setLore(lore);
								item.setItemMeta(meta);
								// Slot 10 is row 1, column 1, one cell inside the edge. Together
								// with slot 16 on the other side, it frames the interior slots 11
								// to 15, where the two nether star icons go into slots 12 and 14.
								inv.setItem(10, item);

								meta.setDisplayName("§r");
								lore.clear();
								meta.setLore(lore);
								item.setItemMeta(meta);
								// Slot 16 = 1 * 9 + 7, and slot 17 is the right edge of row 1.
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
								// Slots 18 and 26 are the left and right edges of row 2 (2 * 9 + 0
								// and 2 * 9 + 8). Slots 19, 22 and 25 in between get icons, and
								// 20, 21, 23 and 24 stay empty.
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
								// Slots 27 and 35 are the edges of row 3; the creative and
								// adventure icons sit between them at 30 and 32.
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
								// Slot 36 is the left edge of row 4. Fillers at 39, 40 and 41
								// occupy its middle columns 3 to 5, leaving 38 and 42 empty beside
								// the survival and spectator icons at 37 and 43.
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
								// Slot 44 = 4 * 9 + 8, the right edge of row 4.
								inv.setItem(44, item);

								meta.setDisplayName("§r");
								lore.clear();
								meta.setLore(lore);
								item.setItemMeta(meta);
								// Slots 45 to 53 form the bottom row, which is filled completely
								// here.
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
								// Slot 49, the middle of the bottom row, gets a filler here that
								// the back icon overwrites later, so the back icon has to be
								// placed after this.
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
								
								
								
								// Reload ikon
								
								ItemStack i_item = new ItemStack(Material.valueOf("COMMAND"));
								
								// The reload icon goes into slot 22, row 2, column 4, the center
								// of the menu. Its name is taken from the config and gets the '&'
								// to '§' swap.
								ItemMeta i_meta = i_item.getItemMeta();
								i_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-név")).replace('&', '§'));
								List<String> i_lore = new ArrayList<>();
					    		// Replacing the whole placeholder string with the config text
					    		// yields that text unchanged: if key .1 holds "Click", the result
					    		// is "Click". String.valueOf turns a null from translateColorCodes
					    		// into the text "null". Lore lines do not get the '&' to '§' swap
					    		// that the name gets.
					    		i_lore.add("%reload%".replace("%reload%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.1")))));
					    		i_lore.add("%reload%".replace("%reload%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.2")))));
					    		i_lore.add("%reload%".replace("%reload%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.3")))));
					    		i_lore.add("%reload%".replace("%reload%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.4")))));
					    		i_lore.add("%reload%".replace("%reload%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.5")))));
					    		i_lore.add("%reload%".replace("%reload%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Reload-ikon-leírás.6")))));
					    		// Always six lore lines, read from keys .1 through .6; to change
					    		// the count, these additions have to change, because the config
					    		// cannot do it.
					    		i_meta.setLore(i_lore);
					    		i_item.setItemMeta(i_meta);
					    		inv.setItem(22, i_item);
								
					    		
					    		
					    		// Építkezés-bekapcsolás ikon
					    		
					    		ItemStack a_item = new ItemStack(Material.valueOf("GRASS"));
					    		
					    		// The first grass icon goes into slot 25 = 2 * 9 + 7, the right
					    		// side of the center row. The second grass icon uses the same
					    		// material, so the two are told apart only by slot and configured
					    		// name.
					    		ItemMeta a_meta = a_item.getItemMeta();
					    		a_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-név")).replace('&', '§'));
								List<String> a_lore = new ArrayList<>();
					    		// Six lines from the Építkezés-bekapcsolás-ikon-leírás keys,
					    		// filled in the same placeholder way as the reload lore.
					    		a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.1")))));
					    		a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.2")))));
					    		a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.3")))));
					    		a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.4")))));
					    		a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.5")))));
					    		a_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-bekapcsolás-ikon-leírás.6")))));
					    		a_meta.setLore(a_lore);
					    		a_item.setItemMeta(a_meta);
					    		inv.setItem(25, a_item);

					    		
					    		
					    		// Építkezés-kikapcsolás ikon
					    		
					    		ItemStack b_item = new ItemStack(Material.valueOf("GRASS"));
					    		
					    		// The second grass icon goes into slot 19 = 2 * 9 + 1, mirroring
					    		// the first around the center slot 22.
					    		ItemMeta b_meta = b_item.getItemMeta();
					    		b_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-név")).replace('&', '§'));
								List<String> b_lore = new ArrayList<>();
					    		// Six lines from the Építkezés-kikapcsolás-ikon-leírás keys, with
					    		// the same null and '&' handling as the other lore.
					    		b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.1")))));
					    		b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.2")))));
					    		b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.3")))));
					    		b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.4")))));
					    		b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.5")))));
					    		b_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Építkezés-kikapcsolás-ikon-leírás.6")))));
					    		b_meta.setLore(b_lore);
					    		b_item.setItemMeta(b_meta);
					    		inv.setItem(19, b_item);
					    		
					    		
					    		
					    		// Antistar bekapcsolás ikon
								
					    		ItemStack as_item = new ItemStack(Material.valueOf("NETHER_STAR"));
					    		
					    		// The first nether star goes into slot 14 = 1 * 9 + 5 and the
					    		// second into slot 12 = 1 * 9 + 3, so both sit inside the fillers
					    		// at 10 and 16.
					    		ItemMeta as_meta = as_item.getItemMeta();
					    		as_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-név")).replace('&', '§'));
								List<String> as_lore = new ArrayList<>();
					    		as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.1")))));
					    		as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.2")))));
					    		as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.3")))));
					    		as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.4")))));
					    		as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.5")))));
					    		as_lore.add("%bekapcsolás%".replace("%bekapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-bekapcsolás-ikon-leírás.6")))));
					    		as_meta.setLore(as_lore);
					    		as_item.setItemMeta(as_meta);
					    		inv.setItem(14, as_item);
					    		
					    		
					    		
					    		// Antistar kikapcsolás ikon
								
					    		ItemStack bs_item = new ItemStack(Material.valueOf("NETHER_STAR"));
					    		
					    		// Uses the AntiStar-kikapcsolás keys for the name and its six lore
					    		// lines.
					    		ItemMeta bs_meta = bs_item.getItemMeta();
					    		bs_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-név")).replace('&', '§'));
								List<String> bs_lore = new ArrayList<>();
					    		bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.1")))));
					    		bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.2")))));
					    		bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.3")))));
					    		bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.4")))));
					    		bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.5")))));
					    		bs_lore.add("%kikapcsolás%".replace("%kikapcsolás%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.AntiStar-kikapcsolás-ikon-leírás.6")))));
					    		bs_meta.setLore(bs_lore);
					    		bs_item.setItemMeta(bs_meta);
					    		inv.setItem(12, bs_item);
								
					    		
					    		
					    		// Survival ikon
								
					    		ItemStack t_item = new ItemStack(Material.valueOf("LOG"));
					    		
					    		// Four log icons stand for the game modes: survival at 37 = 4 * 9
					    		// + 1, creative at 30 = 3 * 9 + 3, adventure at 32 = 3 * 9 + 5 and
					    		// spectator at 43 = 4 * 9 + 7. They share a material, so only slot
					    		// and name tell them apart.
					    		ItemMeta t_meta = t_item.getItemMeta();
					    		t_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-név")).replace('&', '§'));
								List<String> t_lore = new ArrayList<>();
					    		t_lore.add("%survival%".replace("%survival%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.1")))));
					    		t_lore.add("%survival%".replace("%survival%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.2")))));
					    		t_lore.add("%survival%".replace("%survival%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.3")))));
					    		t_lore.add("%survival%".replace("%survival%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.4")))));
					    		t_lore.add("%survival%".replace("%survival%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.5")))));
					    		t_lore.add("%survival%".replace("%survival%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-survival-ikon-leírás.6")))));
					    		t_meta.setLore(t_lore);
					    		t_item.setItemMeta(t_meta);
					    		inv.setItem(37, t_item);
								
					    		
					    		
					    		// Creative ikon
								
					    		ItemStack k_item = new ItemStack(Material.valueOf("LOG"));
					    		
					    		// Creative icon, read from the Gamemode-creative keys and placed
					    		// in slot 30.
					    		ItemMeta k_meta = k_item.getItemMeta();
					    		k_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-név")).replace('&', '§'));
								List<String> k_lore = new ArrayList<>();
					    		k_lore.add("%creative%".replace("%creative%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.1")))));
					    		k_lore.add("%creative%".replace("%creative%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.2")))));
					    		k_lore.add("%creative%".replace("%creative%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.3")))));
					    		k_lore.add("%creative%".replace("%creative%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.4")))));
					    		k_lore.add("%creative%".replace("%creative%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.5")))));
					    		k_lore.add("%creative%".replace("%creative%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-creative-ikon-leírás.6")))));
					    		k_meta.setLore(k_lore);
					    		k_item.setItemMeta(k_meta);
					    		inv.setItem(30, k_item);
								
					    		
					    		
					    		// Adventure ikon
								
					    		ItemStack ad_item = new ItemStack(Material.valueOf("LOG"));
					    		
					    		// Adventure icon, read from the Gamemode-adventure keys and placed
					    		// in slot 32.
					    		ItemMeta ad_meta = ad_item.getItemMeta();
					    		ad_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-név")).replace('&', '§'));
								List<String> ad_lore = new ArrayList<>();
					    		ad_lore.add("%adventure%".replace("%adventure%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.1")))));
					    		ad_lore.add("%adventure%".replace("%adventure%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.2")))));
					    		ad_lore.add("%adventure%".replace("%adventure%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.3")))));
					    		ad_lore.add("%adventure%".replace("%adventure%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.4")))));
					    		ad_lore.add("%adventure%".replace("%adventure%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.5")))));
					    		ad_lore.add("%adventure%".replace("%adventure%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-adventure-ikon-leírás.6")))));
					    		ad_meta.setLore(ad_lore);
					    		ad_item.setItemMeta(ad_meta);
					    		inv.setItem(32, ad_item);

					    		
					    		
					    		// Spectator ikon
								
					    		ItemStack sp_item = new ItemStack(Material.valueOf("LOG"));
					    		
					    		// Spectator icon, read from the Gamemode-spectator keys and placed
					    		// in slot 43.
					    		ItemMeta sp_meta = sp_item.getItemMeta();
					    		sp_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-név")).replace('&', '§'));
								List<String> sp_lore = new ArrayList<>();
					    		sp_lore.add("%spectator%".replace("%spectator%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.1")))));
					    		sp_lore.add("%spectator%".replace("%spectator%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.2")))));
					    		sp_lore.add("%spectator%".replace("%spectator%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.3")))));
					    		sp_lore.add("%spectator%".replace("%spectator%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.4")))));
					    		sp_lore.add("%spectator%".replace("%spectator%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.5")))));
					    		sp_lore.add("%spectator%".replace("%spectator%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Gamemode-spectator-ikon-leírás.6")))));
					    		sp_meta.setLore(sp_lore);
					    		sp_item.setItemMeta(sp_meta);
					    		inv.setItem(43, sp_item);
					    		

					    		
					    		// Vissza ikon
								
					    		ItemStack back_item = new ItemStack(Material.valueOf("EYE_OF_ENDER"));
					    		
					    		// The back icon's name goes through translateColorCodes without
					    		// the '&' to '§' swap that the other icon names get, and its lore
					    		// is left empty.
					    		ItemMeta back_meta = back_item.getItemMeta();
					    		back_meta.setDisplayName(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Vissza-ikon-név")));
								List<String> back_lore = new ArrayList<>();
					    		back_lore.clear();
					    		back_meta.setLore(back_lore);
					    		back_item.setItemMeta(back_meta);
					    		// Overwrites the filler pane put into slot 49 earlier; reversing
					    		// these two writes would hide the back icon.
					    		inv.setItem(49, back_item);
					    		
					    		// Opened only after all slots are set, so the player never sees a
					    		// half-filled menu.
					    		p.openInventory(inv);
					    		
							} else {
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
							}
						} else {
							// Reached for "menu" with extra arguments, before any permission
							// check.
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Menü-használata")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("build")) {
						// Build, flag and star all depend on the Commands config boolean; while it
						// is false, they answer only with Szintaxis. The order of checks is
						// Commands, then exactly two arguments, then permission, then value.
						if (Main.getInstance().getConfig().getBoolean("Commands")) {
							if (args.length == 2) {
								if (sender.hasPermission("chroneenbook.build")) {
									// equalsIgnoreCase accepts "TRUE" or "False". Any other word
									// falls to Nem-található-érték without changing the config.
									if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false")) {
										if (args[1].equalsIgnoreCase("true")) {
											// Writes the same value to three keys at once. "build
											// true" leaves Break, Place and Bucket exactly as
											// "flag <name> deny" would for each, and "build false"
											// matches allow.
											Main.getInstance().getConfig().set("Break", true);
											Main.getInstance().getConfig().set("Place", true);
											Main.getInstance().getConfig().set("Bucket", true);
											// Saving right after setting keeps the change on disk,
											// so a later reload subcommand does not undo it.
											Main.getInstance().saveConfig();
											// %érték% receives the literal word "true", not the
											// configured Értékek text that the flag branch uses.
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&', '§').replace("%érték%", "true"));
											return true;
										} else if (args[1].equalsIgnoreCase("false")) {
											Main.getInstance().getConfig().set("Break", false);
											Main.getInstance().getConfig().set("Place", false);
											Main.getInstance().getConfig().set("Bucket", false);
											Main.getInstance().saveConfig();
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&', '§').replace("%érték%", "false"));
											return true;
										}
									} else {
										sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
									}
								} else {
									sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
								}
							} else {
								// Covers both "build" alone and "build true extra"; only exactly
								// two arguments are accepted.
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Build-használata")).replace('&', '§'));
							}
						} else {
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("flag")) {
						// The order here is Commands, then argument count, then permission, then
						// the flag name and value.
						if (Main.getInstance().getConfig().getBoolean("Commands")) {
							// Only "flag <name>" or "flag <name> <value>" pass, so 2 or 3
							// arguments. When the count is not 2 it is 3, which guarantees that
							// args[2] exists wherever it is read below.
							if (args.length > 1) {
								if (args.length < 4) {
								if (sender.hasPermission("chroneenbook.flag")) {
									
									// The config flags mark a blocked action: allow stores false, deny stores true
									
									// BLOCK BREAK FLAG
									
									if (args[1].equalsIgnoreCase("Break")) {
										    
											// With two arguments, no value was given. The reply is
											// Flag.Használata, and the false return adds Bukkit's
											// usage line.
											if (args[1].equalsIgnoreCase("Break") && args.length == 2) {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
												return false;
											} else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {
										// "allow" stores false and "deny" stores true for the
										// Break key, in line with the convention in the comment
										// above. Both are matched without regard to case.
										if (args[2].equalsIgnoreCase("allow")) {
											Main.getInstance().getConfig().set("Break", false);
											Main.getInstance().saveConfig();
											// This reply gets no '&' to '§' swap, and %érték% is
											// filled from Értékek.Bekapcsolva. For example,
											// "/chroneenbook flag break ALLOW" sets Break to false
											// and reports the Bekapcsolva text.
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Break-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva")))));
											return true;
										} else if (args[2].equalsIgnoreCase("deny")) {
											// Deny stores true, saves, and reports the
											// Értékek.Kikapcsolva text.
											Main.getInstance().getConfig().set("Break", true);
											Main.getInstance().saveConfig();
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Break-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva")))));
											return true;
										} 
									} else {
										// A third argument other than allow or deny changes
										// nothing and gets Nem-található-érték.
										sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
									}
									// BLOCK PLACE FLAG
								} else if (args[1].equalsIgnoreCase("Place")) {
									// Place follows the Break pattern exactly: two arguments give
									// usage, allow stores false, deny stores true, and any other
									// value is rejected.
									if (args[1].equalsIgnoreCase("Place") && args.length == 2) {
										sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
										return false;
									} else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {
										if (args[2].equalsIgnoreCase("allow")) {
											Main.getInstance().getConfig().set("Place", false);
											Main.getInstance().saveConfig();
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Place-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva")))));
											return true;
										} else if (args[2].equalsIgnoreCase("deny")) {
											Main.getInstance().getConfig().set("Place", true);
											Main.getInstance().saveConfig();
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Place-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva")))));
											return true;
										} 
									} else {
										sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
										}
											

									
									// BED FLAG
										} else if (args[1].equalsIgnoreCase("Bed")) {
											// Bed uses the same pattern with the Bed key and the
											// Bed-érték-beállítása message.
											if (args[1].equalsIgnoreCase("Bed") && args.length == 2) {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
												return false;
											} else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {
												if (args[2].equalsIgnoreCase("allow")) {
													Main.getInstance().getConfig().set("Bed", false);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bed-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva")))));
													return true;
												} else if (args[2].equalsIgnoreCase("deny")) {
													Main.getInstance().getConfig().set("Bed", true);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bed-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva")))));
													return true;
												} 
											} else {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
												}
													

										} else if (args[1].equalsIgnoreCase("Fish")) {
											// Fish uses the same pattern with the Fish key and the
											// Fish-érték-beállítása message.
											if (args[1].equalsIgnoreCase("Fish") && args.length == 2) {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
												return false;
											} else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {
												if (args[2].equalsIgnoreCase("allow")) {
													Main.getInstance().getConfig().set("Fish", false);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Fish-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva")))));
													return true;
												} else if (args[2].equalsIgnoreCase("deny")) {
													Main.getInstance().getConfig().set("Fish", true);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Fish-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva")))));
													return true;
												}
											} else {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
												}
											
											
										} else if (args[1].equalsIgnoreCase("Drop")) {
											// Drop uses the same pattern with the Drop key and the
											// Drop-érték-beállítása message.
											if (args[1].equalsIgnoreCase("Drop") && args.length == 2) {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
												return false;
											} else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {
												if (args[2].equalsIgnoreCase("allow")) {
													Main.getInstance().getConfig().set("Drop", false);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Drop-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva")))));
													return true;
												} else if (args[2].equalsIgnoreCase("deny")) {
													Main.getInstance().getConfig().set("Drop", true);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Drop-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva")))));
													return true;
												} 
											} else {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
												}
										
										} else if (args[1].equalsIgnoreCase("Book")) {
											// Book uses the same pattern with the Book key and the
											// Book-érték-beállítása message.
											if (args[1].equalsIgnoreCase("Book") && args.length == 2) {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
												return false;
											} else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {
												if (args[2].equalsIgnoreCase("allow")) {
													Main.getInstance().getConfig().set("Book", false);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Book-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva")))));
													return true;
												} else if (args[2].equalsIgnoreCase("deny")) {
													Main.getInstance().getConfig().set("Book", true);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Book-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva")))));
													return true;
												} 
											} else {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
												}
										} else if (args[1].equalsIgnoreCase("Bucket")) {
											// Bucket uses the same pattern. Bucket is also one of
											// the three keys that build writes, so the last of the
											// two commands wins.
											if (args[1].equalsIgnoreCase("Bucket") && args.length == 2) {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
												return false;
											} else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {
												if (args[2].equalsIgnoreCase("allow")) {
													Main.getInstance().getConfig().set("Bucket", false);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bucket-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva")))));
													return true;
												} else if (args[2].equalsIgnoreCase("deny")) {
													Main.getInstance().getConfig().set("Bucket", true);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Bucket-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva")))));
													return true;
												} 
											} else {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
												}
										} else if (args[1].equalsIgnoreCase("PvP")) {
											// PvP uses the same pattern with the PvP key and the
											// PvP-érték-beállítása message.
											if (args[1].equalsIgnoreCase("PvP") && args.length == 2) {
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
												return false;
										} else if (args[2].equalsIgnoreCase("allow") || args[2].equalsIgnoreCase("deny")) {
												if (args[2].equalsIgnoreCase("allow")) {
													Main.getInstance().getConfig().set("PvP", false);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("PvP-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Bekapcsolva")))));
													return true;
												} else if (args[2].equalsIgnoreCase("deny")) {
													Main.getInstance().getConfig().set("PvP", true);
													Main.getInstance().saveConfig();
													sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("PvP-érték-beállítása")).replace("%érték%", String.valueOf(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Értékek.Kikapcsolva")))));
													return true;
												} 
											} else {
												// Unlike the other flag branches, this rejection
												// text skips the '&' to '§' swap.
												sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")));
												}
											
										} else {
											// Reached whenever args[1] names none of the eight
											// flags, with or without a value. It lists Break,
											// Place, Bed, Fish, Drop, Book, Bucket and PvP, each
											// preceded by Lista.Szín, separated by Lista.Vessző
											// plus a space, and ended by Lista.Pont. With a comma
											// and a period as those texts, it reads "<prefix>
											// Break, Place, … Bucket, PvP.".
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Prefix")) + " "
													+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Break" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " "
													+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Place" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " "
													+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Bed" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " "
													+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Fish" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " "
													+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Drop" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " "
													+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Book" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " "
													+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "Bucket" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Vessző")) + " "
													+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Szín")) + "PvP" + ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Lista.Pont")));
										}
							    	} else {
							    		// A sender without chroneenbook.flag gets only the
							    		// no-access text, even for an unknown flag name.
							    		sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
									 }
								} else {
									// Four or more arguments get the flag usage text, before any
									// permission check.
									sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Használata")).replace('&', '§'));
								}
							} else {
								// "flag" alone lists the flags through the Flag.Kilistázása key
								// instead of the list built above.
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Flag.Kilistázása")).replace('&', '§'));
							}
						} else {
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&', '§'));
						}
					} else if (args[0].equalsIgnoreCase("star")) {
						// Star mirrors build: Commands, then exactly two arguments, then the
						// chroneenbook.star permission, then true or false, all matched without
						// regard to case.
						if (Main.getInstance().getConfig().getBoolean("Commands")) {
							if (args.length == 2) {
								if (sender.hasPermission("chroneenbook.star")) {
									if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false")) {
										if (args[1].equalsIgnoreCase("true")) {
											// Writes the nested key AntiStar.Bekapcsolva and saves
											// at once; the reply fills %érték% with the literal
											// "true".
											Main.getInstance().getConfig().set("AntiStar.Bekapcsolva", true);
											Main.getInstance().saveConfig();
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&', '§').replace("%érték%", "true"));
											return true;
										} else if (args[1].equalsIgnoreCase("false")) {
											// Same as the true case, but stores false and reports
											// "false".
											Main.getInstance().getConfig().set("AntiStar.Bekapcsolva", false);
											Main.getInstance().saveConfig();
											sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Érték-sikeresen-beállítva")).replace('&', '§').replace("%érték%", "false"));
											return true;
										}
									} else {
										// Any other word leaves AntiStar.Bekapcsolva unchanged.
										sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-található-érték")).replace('&', '§'));
									}
								} else {
									sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nincs-hozzáférésed")).replace('&', '§'));
								}
							} else {
								// Covers "star" alone and "star" with more than one value.
								sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Star-használata")).replace('&', '§'));
							}
						} else {
							// Star is also blocked while Commands is false.
							sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&', '§'));
						}
					} else {
						// An unknown first argument gets Szintaxis; the sender has already passed
						// the use permission and player checks.
						sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Szintaxis")).replace('&', '§'));
					}
				} else {
					// Sent to any sender who lacks chroneenbook.use, whatever arguments they gave.
					sender.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékosnak-nem-létezik")).replace('&', '§'));
				}
			}
        }
		// Every path that did not return earlier, including all denial and rejection messages,
		// ends here with true, so Bukkit adds no usage line to those replies.
		return true;
	}
}
