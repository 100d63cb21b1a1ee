/*
 * Turns signs into game-mode switches and limits line length, like the 1.14–1.19 listener, but
 * recognises signs by their block state instead of by material name. Writing a sign fills an empty
 * first line and swaps a template second line for the configured coloured header. A right-click on
 * a sign carrying that header looks up the third line among four configured mode names and, if
 * permitted, changes the player's game mode. Another handler on the sign-edit event reacts to
 * lines longer than 16 characters.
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

public class Sign_v1_8_v1_13 implements Listener{
	
	@EventHandler
	public void onSignChangeEvent(final SignChangeEvent e) { 
		
		String one_line_data = e.getLine(0);
		
		// A null first line is skipped; an empty one gets a placeholder of resets around a space
		// so it is not blank.
		if(one_line_data != null) {
			if(one_line_data.equals("")) {
				e.setLine(0, "§r §r");
			}
			
		}
		
		String two_line_data = e.getLine(1);
		
		if(two_line_data != null) {
			// Only text identical to Tábla-sablon.1, including case, is replaced.
			if(two_line_data.equals(Main.getInstance().getConfig().getString("Tábla-sablon.1"))) {
				// onSignClick compares against this same translated
				// config value. Both sides must produce identical text for the sign to work.
				e.setLine(1, ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Tábla-színek.1")));
			}
		}
		

	}
	
	@EventHandler
	public void onSignClick(PlayerInteractEvent e) { 
		Block b = e.getClickedBlock();
		
		// Anything other than a right-click on a block stops here.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		
			// Here the block state, not the material name, decides whether the block is a sign, so
			// the cast that follows matches the check.
			if(b.getState() instanceof Sign) {
				Sign s = (Sign)b.getState();
				String headerLine = s.getLine(1);
				
				// Only signs whose index-1 line exactly equals the translated Tábla-színek.1
				// header go on; the index-2 line then selects the mode.
				if(headerLine.equals(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-színek.1")))) {
					String modeLine = s.getLine(2);
					Player p = e.getPlayer();
				
					// Each of the four blocks pairs one Tábla-módok entry with its own permission
					// node and game mode; success returns at once.
					if(modeLine.equals(Main.getInstance().getConfig().getString("Tábla-módok.1"))) {
						if(p.hasPermission("chroneenbook.sign.creative")) {
							
							p.setGameMode(GameMode.CREATIVE);
							
							// Leftover '&' becomes '§', then %gamemode% and %gm% both receive the
							// translated Creative name.
							p.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '\u00a7').replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative")).replace('&', '\u00a7')).replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Creative")).replace('&', '\u00a7')));
							return;
						} else {
							// Because nothing returns after a denial, the later mode comparisons
							// still run against the same text.
							p.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-használata-tilos")));
						}				
						
					}
				
					if(modeLine.equals(Main.getInstance().getConfig().getString("Tábla-módok.2"))) {
						if(p.hasPermission("chroneenbook.sign.survival")) {
							
							p.setGameMode(GameMode.SURVIVAL);
							
							p.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '\u00a7').replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival")).replace('&', '\u00a7')).replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Survival")).replace('&', '\u00a7')));
							return;
						} else {
							p.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-használata-tilos")));
						}				
						
					}
				
					if(modeLine.equals(Main.getInstance().getConfig().getString("Tábla-módok.3"))) {
						if(p.hasPermission("chroneenbook.sign.adventure")) {
							
							p.setGameMode(GameMode.ADVENTURE);
							
							p.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '\u00a7').replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure")).replace('&', '\u00a7')).replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Adventure")).replace('&', '\u00a7')));
							return;
						} else {
							p.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-használata-tilos")));
						}				
						
					}
				
					if(modeLine.equals(Main.getInstance().getConfig().getString("Tábla-módok.4"))) {
						if(p.hasPermission("chroneenbook.sign.spectator")) {
							
							p.setGameMode(GameMode.SPECTATOR);
							
							p.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Játékmód-változtatás")).replace('&', '\u00a7').replace("%gamemode%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator")).replace('&', '\u00a7')).replace("%gm%", ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Spectator")).replace('&', '\u00a7')));
							return;
						} else {
							p.sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Tábla-használata-tilos")));
						}
						
					}

				}
				
			}

	}
	
	
	@EventHandler
	public void onSign(final SignChangeEvent e) {
		for (int i = 0; i < 4; i++) {
			// The length must exceed 16; a 17-character line triggers the action, while a
			// 16-character one does not.
			if (e.getLine(i).length() > 16) {
				Player p = e.getPlayer();
				// Exempt players pass through the whole loop with no effect.
				if (!(p.hasPermission("chroneenbook.exempt"))) {
					String name = p.getName();
					ConsoleCommandSender console = Main.getInstance().getServer().getConsoleSender();
					
					// Only the first line is blanked to two spaces, whichever line was too long.
					e.setLine(0, "  ");
					
					// Runs the configured command as the console, with %ember% replaced by the
					// player's name.
					Bukkit.getServer().dispatchCommand(console,
							ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Parancs-futtatás")).replace("%ember%", name));
					// The warning reaches only holders of chroneenbook.notify.
					Bukkit.getServer().broadcast(ChatColor
							.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Hiba-üzenet")).replace("%ember%", name), "chroneenbook.notify");
					// Stops after the first long line, so one edit never runs the command twice.
					return;
				}
			}
		}
	}

	
}
