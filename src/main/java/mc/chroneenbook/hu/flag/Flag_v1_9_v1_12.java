/*
 * Cancels configured player actions (book editing, fishing, bed entry, bucket use, item drops,
 * damage to players, block breaking and placing) based on boolean switches read from
 * Main.getInstance().getConfig() whenever an event arrives. A refused action gets its
 * "Nem-használható-…" message, translated through ColorUtils.translateColorCodes with leftover '&'
 * changed to '§', and the event is cancelled. Break and place are gated by chroneenbook.antibuild
 * in addition to their switches, and add a chest-open sound and flame effect looked up by enum
 * name. This listener therefore depends on the server's Sound enum containing BLOCK_CHEST_OPEN. A
 * join handler optionally removes the wildcard permission through a console command whose syntax
 * depends on the "AntiStar.LuckPerms" switch.
 */
package mc.chroneenbook.hu.flag;

import mc.chroneenbook.hu.Main;
import mc.chroneenbook.hu.event.ColorUtils;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Flag_v1_9_v1_12 implements Listener {

    @EventHandler
    public void onEditBook(PlayerEditBookEvent e)
    {
        // getBoolean gives false for an absent key unless a default is configured, so book editing
        // stays allowed when "Book" is missing.
        if (Main.getInstance().getConfig().getBoolean("Book"))
        {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-book")).replace('&', '§'));
    
        }
        
    }
    
    
    @EventHandler
    public void onFish(PlayerFishEvent e)
    {
        if (Main.getInstance().getConfig().getBoolean("Fish"))
        {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-fish")).replace('&', '§'));
        }
        
        
    }
    
    @EventHandler
    public void onBed(PlayerBedEnterEvent e)
    {
        // While "Bed" is true, any player is refused a bed; there is no permission check.
        if (Main.getInstance().getConfig().getBoolean("Bed"))
        {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-bed")).replace('&', '§'));
        }
    }
    
    
    /**
     * Blocking applies only to holders of chroneenbook.antibuild, and only while "Bucket" is true.
     * This handler and onBucketEmpty share one switch and one message key.
     */
    @EventHandler
    public void onBucketFill(PlayerBucketFillEvent e)
    {
        Player p = e.getPlayer();
        if (p.hasPermission("chroneenbook.antibuild"))
        {
            if (Main.getInstance().getConfig().getBoolean("Bucket"))
            {
                e.setCancelled(true);
                // The message key is read anew on each event, so an edited text in the loaded
                // configuration applies immediately.
                e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-bucket")).replace('&', '§'));
                
            }
    
        
        }
        
    }
    
    @EventHandler
    public void onBucketEmpty(PlayerBucketEmptyEvent e)
    {
        Player p = e.getPlayer();
        if (p.hasPermission("chroneenbook.antibuild"))
        {
            if (Main.getInstance().getConfig().getBoolean("Bucket"))
            {
                e.setCancelled(true);
                e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-bucket")).replace('&', '§'));
            }
            
            
        }
        
        
    }
    
    @EventHandler
    public void onDrop(PlayerDropItemEvent e)
    {
        
        // Drops are cancelled for all players while "Drop" is on.
        if (Main.getInstance().getConfig().getBoolean("Drop"))
        {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-drop")).replace('&', '§'));
        }
        
    }
    
    @EventHandler
    public void onPlayerDamage(EntityDamageByEntityEvent e)
    {
        if (Main.getInstance().getConfig().getBoolean("PvP"))
        {
            // The permission is checked on the entity dealing the damage, and only hits on a
            // Player are cancelled.
            if (e.getDamager().hasPermission("chroneenbook.antipvp"))
            {
                if (e.getEntity() instanceof Player)
                {
                    e.setCancelled(true);
                    // The message goes to the damager, whose attack was refused.
                    e.getDamager().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-pvp")).replace('&', '§'));
                }
            }
        }
        
    }
    
    @EventHandler
    public void onBreak(BlockBreakEvent e)
    {
        Player p = e.getPlayer();
        // Players holding chroneenbook.antibuild are blocked; others break blocks freely
        // regardless of "Break".
        if (p.hasPermission("chroneenbook.antibuild"))
        {
            if (Main.getInstance().getConfig().getBoolean("Break"))
            {
                // loc is the block's corner. Location.add later mutates it, so the sound uses the
                // corner and the effect uses the shifted point. For a block at (7, 12, 3), the
                // flames appear at (7.5, 13, 3.5).
                Location loc = e.getBlock().getLocation();
                e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-break")).replace('&', '§'));
                // Sound.valueOf resolves BLOCK_CHEST_OPEN at runtime and throws
                // IllegalArgumentException if the running server's enum lacks it.
                e.getPlayer().playSound(loc, Sound.valueOf("BLOCK_CHEST_OPEN"), 1, 1);
                e.getPlayer().playEffect(loc.add(0.5, 1, 0.5), Effect.valueOf("MOBSPAWNER_FLAMES"), 1);
                // Cancelling after the feedback calls means an exception from either lookup leaves
                // the break uncancelled.
                e.setCancelled(true);
        
            }
        }
    }
    
    
    
    @EventHandler
    public void onPlace(BlockPlaceEvent e)
    {
        Player p = e.getPlayer();
        if (p.hasPermission("chroneenbook.antibuild"))
        {
            if (Main.getInstance().getConfig().getBoolean("Place"))
            {
                Location loc = e.getBlock().getLocation();
                e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-place")).replace('&', '§'));
                e.getPlayer().playSound(loc, Sound.valueOf("BLOCK_CHEST_OPEN"), 1, 1);
                // The y offset is zero, so a block at (7, 12, 3) gets flames at (7.5, 12, 3.5),
                // level with the placed block.
                e.getPlayer().playEffect(loc.add(0.5, 0, 0.5), Effect.valueOf("MOBSPAWNER_FLAMES"), 1);
                e.setCancelled(true);
            }
        }
        
    }
    @EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
        if (Main.getInstance().getConfig().getBoolean("AntiStar.Bekapcsolva"))
        {
            // With "AntiStar.LuckPerms" false or missing, the PermissionsEx command in the else
            // branch is sent.
            if (Main.getInstance().getConfig().getBoolean("AntiStar.LuckPerms"))
            {
                Player p = e.getPlayer();
                // The player name is inserted unquoted, giving for example "lp user Steve
                // permission unset *".
                String antistar = "lp user " + p.getName() + " permission unset *";
                ConsoleCommandSender konzol = Bukkit.getServer().getConsoleSender();
                // The command runs as the console, not as the player, and its boolean result is
                // discarded.
                Main.getInstance().getServer().dispatchCommand(konzol, antistar);
            } else
            {
                Player p = e.getPlayer();
                String antistar = "pex user " + p.getName() + " remove *";
                ConsoleCommandSender konzol = Bukkit.getServer().getConsoleSender();
                Main.getInstance().getServer().dispatchCommand(konzol, antistar);
            }
        }
    }
}
