/*
 * Turns signs into game-mode switches and limits how long sign lines may be. When a sign is
 * written, an empty first line gets a placeholder, and a second line that matches the configured
 * template is swapped for the coloured header from the config. Right-clicking a sign whose second
 * line equals that header reads the third line as a mode name and, given the matching permission,
 * changes the player's game mode. A separate handler on the same edit event acts on lines that are
 * too long.
 */
package mc.chroneenbook.hu.sign;

import mc.chroneenbook.hu.Main;
import mc.chroneenbook.hu.event.ColorUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * The class has no fields, so the handlers share nothing except the plugin config they each read
 * through Main.
 */
public class Sign_v1_14_v1_19 implements Listener {

	@EventHandler
	public void onSignChangeEvent(final SignChangeEvent e) {

		String one_line_data = e.getLine(0);

		// Empty is replaced with formatting resets around a space, so the line is no longer blank;
		// a null line is left alone.
		if (one_line_data != null) {
			if (one_line_data.equals("")) {
				e.setLine(0, "§r §r");
			}

		}

		String two_line_data = e.getLine(1);

		if (two_line_data != null) {
			// The match is exact and case-sensitive, so template text typed with other case or
			// extra spaces is kept as typed.
			if (two_line_data
					.equals(Main.getInstance().getConfig().getString("Tábla-sablon.1"))) {
				// The stored text is the colour-translated form.
				// onSignClick compares against the same config key, so
				// both places must translate it the same way or signs stop matching.
				e.setLine(1, ChatColor.translateAlternateColorCodes('&',
						Main.getInstance().getConfig().getString("Tábla-színek.1")));
			}
		}

	}

	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {
		Block b = e.getClickedBlock();

		// Left clicks and clicks on air return here, before the null check on the block.
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}

		if (b == null) {
			return;
		}
		// Standing and wall sign materials such as OAK_SIGN and OAK_WALL_SIGN end in _SIGN, which
		// lets the cast to Sign below go ahead without listing each material.
		if(!b.getType().name().endsWith("_SIGN")) {
			return;
		}
		
		
		
		Sign s = (Sign) b.getState();
		String headerLine = s.getLine(1);

		// Index 1 holds the header written by onSignChangeEvent; only an exact match makes this a
		// mode sign, and index 2 then chooses the mode.
		if (headerLine
				.equals(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-színek.1")))) {
			String modeLine = s.getLine(2);
			Player p = e.getPlayer();

			// Each of the four blocks compares the mode text with one Tábla-módok entry and checks
			// its own permission node; a successful switch returns, so later entries are not
			// tested.
			if (modeLine.equals(Main.getInstance().getConfig().getString("Tábla-módok.1"))) {
				if (p.hasPermission("chroneenbook.sign.creative")) {

					p.setGameMode(GameMode.CREATIVE);

					// Any leftover '&' in Játékmód-változtatás becomes '§', and both %gamemode%
					// and %gm% are filled with the same translated Creative name.
					p.sendMessage(
							ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás"))
									.replace('&', '\u00a7')
									.replace("%gamemode%",
											ColorUtils.translateColorCodes(
													Main.getInstance().getConfig().getString("Creative")).replace('&', '\u00a7'))
									.replace("%gm%",
											ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative"))
													.replace('&', '\u00a7')));
					return;
				} else {
					// There is no return after the denial, so the remaining Tábla-módok entries
					// are still compared; if two entries share a value, the player can get a
					// denial followed by a switch.
					p.sendMessage(ColorUtils
							.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-használata-tilos")));
				}

			}

			if (modeLine.equals(Main.getInstance().getConfig().getString("Tábla-módok.2"))) {
				if (p.hasPermission("chroneenbook.sign.survival")) {

					p.setGameMode(GameMode.SURVIVAL);

					p.sendMessage(
							ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás"))
									.replace('&', '\u00a7')
									.replace("%gamemode%",
											ColorUtils.translateColorCodes(
													Main.getInstance().getConfig().getString("Survival")).replace('&', '\u00a7'))
									.replace("%gm%",
											ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival"))
													.replace('&', '\u00a7')));
					return;
				} else {
					p.sendMessage(ColorUtils
							.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-használata-tilos")));
				}

			}

			if (modeLine.equals(Main.getInstance().getConfig().getString("Tábla-módok.3"))) {
				if (p.hasPermission("chroneenbook.sign.adventure")) {

					p.setGameMode(GameMode.ADVENTURE);

					p.sendMessage(
							ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás"))
									.replace('&', '\u00a7')
									.replace("%gamemode%",
											ColorUtils.translateColorCodes(
													Main.getInstance().getConfig().getString("Adventure")).replace('&', '\u00a7'))
									.replace("%gm%",
											ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure"))
													.replace('&', '\u00a7')));
					return;
				} else {
					p.sendMessage(ColorUtils
							.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-használata-tilos")));
				}

			}

			if (modeLine.equals(Main.getInstance().getConfig().getString("Tábla-módok.4"))) {
				if (p.hasPermission("chroneenbook.sign.spectator")) {

					p.setGameMode(GameMode.SPECTATOR);

					p.sendMessage(
							ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás"))
									.replace('&', '\u00a7')
									.replace("%gamemode%",
											ColorUtils.translateColorCodes(
													Main.getInstance().getConfig().getString("Spectator")).replace('&', '\u00a7'))
									.replace("%gm%",
											ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator"))
													.replace('&', '\u00a7')));
					return;
				} else {
					p.sendMessage(ColorUtils
							.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-használata-tilos")));
				}

			}
		}

	}

	@EventHandler
	public void onSign(final SignChangeEvent e) {
		for (int i = 0; i < 4; i++) {
			// A line of 17 or more characters triggers this, while exactly 16 passes; for example,
			// a 20-character last line triggers it even when the other lines are short.
			if (e.getLine(i).length() > 16) {
				Player p = e.getPlayer();
				// For chroneenbook.exempt holders the loop keeps scanning but does nothing.
				if (!p.hasPermission("chroneenbook.exempt")) {
					String name = p.getName();
					ConsoleCommandSender console = Main.getInstance().getServer().getConsoleSender();

					// Only the first line is overwritten with two spaces; the long line stays as
					// written.
					e.setLine(0, "  ");

					// The Parancs-futtatás command runs as the console, with %ember% replaced by
					// the player's name after colour translation.
					Bukkit.getServer().dispatchCommand(console,
							ChatColor.translateAlternateColorCodes('&',
									Main.getInstance().getConfig().getString("Parancs-futtatás"))
									.replace("%ember%", name));
					// Hiba-üzenet goes only to senders that hold chroneenbook.notify.
					Bukkit.getServer().broadcast(
							ChatColor.translateAlternateColorCodes('&',
									Main.getInstance().getConfig().getString("Hiba-üzenet"))
									.replace("%ember%", name),
							"chroneenbook.notify");
					// Returning at the first long line means the command and broadcast run once
					// per sign edit, however many lines are too long.
					return;
				}
			}
		}
	}

}
