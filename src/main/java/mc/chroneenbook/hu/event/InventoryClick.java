/*
 * Handles clicks in the plugin's settings menu. A click counts only when the open view's title
 * contains a fixed coloured prefix followed by the menu name from the config, and a real item is
 * under the cursor. Such clicks are cancelled so nothing can be moved, then the slot number picks
 * a subcommand of the plugin's own command, which is dispatched as the clicking player after a
 * level-up sound. Slot 49 closes the menu with an anvil sound instead. Every sound name is chosen
 * with the same package-name version check used at startup, because the sound constants differ
 * between 1.8 and later versions.
 */
package mc.chroneenbook.hu.event;

import mc.chroneenbook.hu.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

/**
 * Registered by Main.onEnable for every server version, ahead of the version-specific listeners.
 */
public class InventoryClick implements Listener {

    /**
     * The title test is a contains check, so the menu must be opened with the same prefix and the
     * same name, passed through ColorUtils.translateColorCodes with any remaining & turned into
     * the section sign. Checks run in order: title, item present, meta present; only then is the
     * click cancelled. So clicks on empty slots are left alone, while a click in the player's own
     * inventory under the menu is cancelled but triggers no action.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // If menu not the plugin return
        if(!(e.getView().getTitle().contains("§6● "+ ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Védelem-beállítási-menü.Menü-neve")).replace('&','§'))))return;

        // If item in menu is null
        if(e.getCurrentItem() == null)return;

        // If item meta is null
        if(e.getCurrentItem().getItemMeta() == null)return;

        // Create player get
        Player player = (Player) e.getWhoClicked();

        // Set cancel the action
        e.setCancelled(true);

        // If clicked inv is player inv return
        if(e.getClickedInventory().getType() == InventoryType.PLAYER)return;

        // Menu slots
        // Reload button
        if (e.getSlot() == 22) {
            // Slot numbers are indexes inside the top menu, since clicks in the player inventory
            // already returned; the ifs are independent, but a slot equals at most one value. Slot
            // 22 runs reload. updateInventory resends the player's inventory so the client matches
            // the server after the cancelled click.
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                // Sound.valueOf looks the constant up by name at run time, so this class loads
                // against both the 1.8 enum (LEVEL_UP) and later ones (ENTITY_PLAYER_LEVELUP); a
                // name missing from the running server's enum throws IllegalArgumentException.
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                // The namespaced label chroneenbook:chroneenbook sends the text to this plugin's
                // command even if another plugin claims the bare name, and the command runs with
                // the player, not the console, as its sender.
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook reload");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook reload");
            }
        }
        // Slot 25 dispatches build true and slot 19 below dispatches build false; star uses the
        // same pattern, with slot 14 for true and slot 12 for false.
        if (e.getSlot() == 25) {
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook build true");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook build true");
            }
        }
        if (e.getSlot() == 19) {
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook build false");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook build false");
            }
        }

        // Slots 37, 30, 32 and 43 dispatch survival, creative, adventure and spectator in that
        // order; the blocks differ only in slot and subcommand.
        if (e.getSlot() == 37) {
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook survival");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook survival");
            }
        }
        if (e.getSlot() == 30) {
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook creative");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook creative");
            }
        }
        if (e.getSlot() == 32) {
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook adventure");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook adventure");
            }
        }
        if (e.getSlot() == 43) {
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook spectator");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook spectator");
            }
        }

        if (e.getSlot() == 14) {
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook star true");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook star true");
            }
        }
        if (e.getSlot() == 12) {
            player.updateInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play sound and run the command as the player
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("LEVEL_UP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook star false");
            } else {
                player.playSound(loc, Sound.valueOf("ENTITY_PLAYER_LEVELUP"),1,1);
                Main.getInstance().getServer().dispatchCommand(player,"chroneenbook:chroneenbook star false");
            }
        }

        // Close inv
        if (e.getSlot() == 49) {
            // Slot 49 closes the menu and dispatches no command; its anvil sound name also differs
            // between 1.8 (ANVIL_BREAK) and later versions (BLOCK_ANVIL_BREAK).
            player.closeInventory();
            Location loc = player.getLocation();

            // Get version
            String version = Bukkit.getServer().getClass().getName().split("\\.")[3];

            // Play the close sound
            if (version.startsWith("v1_8")) {
                player.playSound(loc, Sound.valueOf("ANVIL_BREAK"),1,1);
            } else {
                player.playSound(loc, Sound.valueOf("BLOCK_ANVIL_BREAK"),1,1);
            }
        }

    }

}
