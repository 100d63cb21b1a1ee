/*
 * Cancels a set of player actions (book editing, fishing, bed entry, bucket use, item drops,
 * damage to players, block breaking and placing) according to boolean switches in the plugin
 * configuration. On join it can also strip the wildcard permission through a console command.
 * Every handler reads the configuration through Main.getInstance().getConfig() when its event
 * fires, so a value changed in the loaded configuration applies from the next event on. When a
 * switch is on, the handler cancels the event and tells the player why, using the text under the
 * matching "Nem-használható-…" key. That text goes through ColorUtils.translateColorCodes, and any
 * '&' left afterwards becomes '§'. Bucket, break and place are blocked only for holders of
 * chroneenbook.antibuild, while book, fish, bed and drop apply to everyone.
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

public class Flag_v1_13_v1_19 implements Listener {
    
    @EventHandler
    public void onEditBook(PlayerEditBookEvent e)
    {
    
        // getBoolean yields false for a missing key unless the configuration supplies a default,
        // so an absent "Book" entry leaves book editing allowed.
        if (Main.getInstance().getConfig().getBoolean("Book"))
        {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-book")).replace('&', '§'));
        }
        
    }
    
    
    @EventHandler
    public void onFish(PlayerFishEvent e)
    {
    
        // With "Fish" on, every fishing event is cancelled for every player, not only the cast.
        if (Main.getInstance().getConfig().getBoolean("Fish"))
        {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-fish")).replace('&', '§'));
        }
        
    }
    
    @EventHandler
    public void onBed(PlayerBedEnterEvent e)
    {
    
        if (Main.getInstance().getConfig().getBoolean("Bed"))
        {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-bed")).replace('&', '§'));
        }
        
    }
    
    @EventHandler
    public void onBucketFill(PlayerBucketFillEvent e)
    {
       Player p = e.getPlayer();
        // Only players holding this permission reach the cancel; players without it fill buckets
        // normally whatever "Bucket" says.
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
    public void onBucketEmpty(PlayerBucketEmptyEvent e)
    {
        Player p = e.getPlayer();
        // This uses the same permission gate and the same "Bucket" switch as filling, so one
        // setting blocks both directions.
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
            // The permission is tested on the damaging entity itself, not on the victim; the
            // victim only has to be a Player.
            if (e.getDamager().hasPermission("chroneenbook.antipvp"))
            {
                if (e.getEntity() instanceof Player)
                {
                    e.setCancelled(true);
                    // The message goes to the damager, the side whose hit was refused.
                    e.getDamager().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-pvp")).replace('&', '§'));
                }
            }
        }
        
    }
    
    @EventHandler
    public void onBreak(BlockBreakEvent e)
    {
        Player p = e.getPlayer();
        if (p.hasPermission("chroneenbook.antibuild"))
        {
            if (Main.getInstance().getConfig().getBoolean("Break"))
            {
                // Location.add changes this object in place, so the sound below uses the block
                // corner and the effect the shifted point. For a block at (10, 64, -3), the flames
                // appear at (10.5, 65, -2.5).
                Location loc = e.getBlock().getLocation();
                e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-break")).replace('&', '§'));
                // Sound.valueOf resolves the name at runtime and throws IllegalArgumentException
                // if the running server's Sound enum lacks BLOCK_CHEST_OPEN.
                e.getPlayer().playSound(loc, Sound.valueOf("BLOCK_CHEST_OPEN"), 1, 1);
                e.getPlayer().playEffect(loc.add(0.5, 1, 0.5), Effect.valueOf("MOBSPAWNER_FLAMES"), 1);
                // Cancellation comes after the message, sound and effect, so an exception from
                // either valueOf lookup leaves the break uncancelled.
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
                // Only x and z are shifted, so for a block placed at (4, 70, 8) the flames show at
                // (4.5, 70, 8.5), level with the placed block.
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
            // When "AntiStar.LuckPerms" is false or absent, the PermissionsEx form in the else
            // branch runs instead.
            if (Main.getInstance().getConfig().getBoolean("AntiStar.LuckPerms"))
            {
                Player p = e.getPlayer();
                // The player's name is concatenated straight into the command, so for a player
                // named Steve this becomes "lp user Steve permission unset *".
                String antistar = "lp user " + p.getName() + " permission unset *";
                ConsoleCommandSender konzol = Bukkit.getServer().getConsoleSender();
                // Running as the console sender means the command executes with console rights
                // regardless of the joining player's own permissions; the boolean result of
                // dispatchCommand is ignored.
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
