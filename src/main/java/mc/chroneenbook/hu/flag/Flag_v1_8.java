/*
 * Holds the same set of configuration-driven restrictions as the other flag listeners, cancelling
 * book editing, fishing, bed entry, bucket use, drops, damage to players, and block breaking and
 * placing. Each handler checks its boolean switch, and for bucket, break and place also the
 * chroneenbook.antibuild permission, at event time through Main.getInstance().getConfig(). A
 * blocked action is cancelled and answered with the text under its "Nem-használható-…" key, passed
 * through ColorUtils.translateColorCodes with remaining '&' turned into '§'. Break and place
 * feedback looks up the sound by the name CHEST_OPEN, so this listener needs a server whose Sound
 * enum defines that constant. On join, an enabled AntiStar setting removes the wildcard permission
 * through a LuckPerms or PermissionsEx console command.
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

public class Flag_v1_8 implements Listener {
    
    
    
    
    
    @EventHandler
    public void onEditBook(PlayerEditBookEvent e)
    {
        // A missing "Book" key reads as false unless the configuration has a default, leaving book
        // editing allowed.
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
        // Every bed entry is refused while "Bed" is true; no permission is consulted here.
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
        // Holders of chroneenbook.antibuild are the ones blocked; players without it skip the
        // whole branch.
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
        // This shares the "Bucket" switch and "Nem-használható-bucket" message with filling, so
        // both are enabled or disabled together.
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
        
        // Drops are refused for every player while "Drop" is true.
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
            // The permission is checked on whatever entity dealt the damage, and the cancel
            // applies only when the target is a Player.
            if (e.getDamager().hasPermission("chroneenbook.antipvp"))
            {
                if (e.getEntity() instanceof Player)
                {
                    e.setCancelled(true);
                    // The refusal message is sent to the damager, not to the player who was hit.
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
                Location loc = e.getBlock().getLocation();
                e.getPlayer().sendMessage(ColorUtils.translateColorCodes(Main.getInstance().getConfig().getString("Nem-használható-break")).replace('&', '§'));
                // The lookup by name resolves at runtime, and Sound.valueOf throws
                // IllegalArgumentException if CHEST_OPEN is not in the running server's enum.
                e.getPlayer().playSound(loc, Sound.valueOf("CHEST_OPEN"), 1, 1);
                // loc.add mutates loc, so the sound above used the block corner while this effect
                // uses the shifted point. A block at (2, 60, 5) gives flames at (2.5, 61, 5.5),
                // centred one block up.
                e.getPlayer().playEffect(loc.add(0.5, 1, 0.5), Effect.valueOf("MOBSPAWNER_FLAMES"), 1);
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
                e.getPlayer().playSound(loc, Sound.valueOf("CHEST_OPEN"), 1, 1);
                // Only x and z are offset here, so a block placed at (2, 60, 5) gives flames at
                // (2.5, 60, 5.5).
                e.getPlayer().playEffect(loc.add(0.5, 0, 0.5), Effect.valueOf("MOBSPAWNER_FLAMES"), 1);
                // The event is cancelled last, so any exception from the name lookups above leaves
                // the placement standing.
                e.setCancelled(true);
            }
        }
    }
    @EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
        if (Main.getInstance().getConfig().getBoolean("AntiStar.Bekapcsolva"))
        {
            // A false or missing "AntiStar.LuckPerms" falls through to the PermissionsEx command.
            if (Main.getInstance().getConfig().getBoolean("AntiStar.LuckPerms"))
            {
                Player p = e.getPlayer();
                String antistar = "lp user " + p.getName() + " permission unset *";
                ConsoleCommandSender konzol = Bukkit.getServer().getConsoleSender();
                Main.getInstance().getServer().dispatchCommand(konzol, antistar);
            } else
            {
                Player p = e.getPlayer();
                // The name is concatenated without quoting, so for Alex the command is "pex user
                // Alex remove *".
                String antistar = "pex user " + p.getName() + " remove *";
                ConsoleCommandSender konzol = Bukkit.getServer().getConsoleSender();
                // The console sender runs the command with console rights; the success flag
                // returned by dispatchCommand is not checked.
                Main.getInstance().getServer().dispatchCommand(konzol, antistar);
            }
        }
    }
    
}
