/*
 * Starts and stops the plugin. On enable it prints a banner built from the plugin description,
 * registers the menu click listener, and reads the server's implementation package name to pick
 * the command executor, flag listener and sign listener classes that fit the running version.
 * After registration it stores itself in a static field that other classes read through
 * getInstance. It then writes the default config if needed and starts metrics when the config
 * allows it. On disable it logs a shutdown line and prints the same banner again.
 */
package mc.chroneenbook.hu;

import mc.chroneenbook.hu.commands.Commands_v1_13_v1_19;
import mc.chroneenbook.hu.commands.Commands_v1_8;
import mc.chroneenbook.hu.commands.Commands_v1_9_v1_12;
import mc.chroneenbook.hu.event.InventoryClick;
import mc.chroneenbook.hu.event.TabComplete;
import mc.chroneenbook.hu.flag.Flag_v1_13_v1_19;
import mc.chroneenbook.hu.flag.Flag_v1_8;
import mc.chroneenbook.hu.flag.Flag_v1_9_v1_12;
import mc.chroneenbook.hu.metrics.MetricsLite;
import mc.chroneenbook.hu.sign.Sign_v1_14_v1_19;
import mc.chroneenbook.hu.sign.Sign_v1_8_v1_13;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server builds one instance of this class and calls onEnable and onDisable on it; the static
 * instance field is how other classes, such as the click listener, reach that object.
 */
public final class Main extends JavaPlugin {

    // bStats plugin id
    private static final int BSTATS_PLUGIN_ID = 0;

    // Plugin description and console sender
    public PluginDescriptionFile file = getDescription();
    /**
     * Both fields are filled once, when the plugin object is constructed, and are reused by
     * onEnable and onDisable, so both banners come from the same description and console sender.
     */
    ConsoleCommandSender console = getServer().getConsoleSender();

    // Create the instance
    private static Main instance;

    // Create a new public static get method
    public static Main getInstance() {
        // Returns null until onEnable reaches the assignment after the listener registrations; the
        // click handler only runs on later inventory events, by which time the field is set.
        return instance;
    }

    /**
     * Order matters here: version-specific registration happens before instance is set and before
     * the config is written, and metrics start last because they read the config.
     */
    @Override
    public void onEnable() {

        // Plugin startup logic
        // Get logger
        Bukkit.getServer().getLogger().info("ChroneenBook sikeresen elindult!");

        // Start list messages
        console.sendMessage("§8--+----------[ §6§lChroneen§4§lBook §8]----------+--");
        // Each value comes from the plugin description; getAuthors returns a list, so it prints in
        // list form such as [name], and the website field is shown under the Discord label.
        console.sendMessage("§cFile: §e"+file.getName());
        console.sendMessage("§cVersion: §e"+file.getVersion());
        console.sendMessage("§cAuthor: §e"+file.getAuthors());
        console.sendMessage("§cMain: §e"+file.getMain());
        console.sendMessage("§cDiscord: §e"+file.getWebsite());
        console.sendMessage("§8--+----------[ §6§lChroneen§4§lBook §8]----------+--");

        // Registers
        // Register events (menük) -> mc.chroneenbook.hu.event.InventoryClick
        getServer().getPluginManager().registerEvents(new InventoryClick(),this);

        // Register commands and events (megkülönböztetés a verziók között)
        // Get the version
        String start_version = Bukkit.getServer().getClass().getName().split("\\.")[3];

        // Get version in if -> ex: start_version.startsWith
        if (start_version.startsWith("v1_8")) {
            // start_version is the fourth dot-separated part of the server class name, the
            // versioned package segment; for org.bukkit.craftbukkit.v1_16_R3.CraftServer it is
            // v1_16_R3, which matches only the v1_16 branch. Each branch sets the command's
            // executor and tab completer and registers one flag and one sign listener. If no
            // prefix matches, none of these are registered.
            getCommand("chroneenbook").setExecutor(new Commands_v1_8());
            getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_8(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_8_v1_13(),this);
        } else if (start_version.startsWith("v1_9")) {
            // Versions 1.9 through 1.12 take the same three classes; these four branches differ
            // only in the prefix they test.
            getCommand("chroneenbook").setExecutor(new Commands_v1_9_v1_12());
            getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_9_v1_12(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_8_v1_13(),this);
        } else if (start_version.startsWith("v1_10")) {
            getCommand("chroneenbook").setExecutor(new Commands_v1_9_v1_12());
            getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_9_v1_12(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_8_v1_13(),this);
        } else if (start_version.startsWith("v1_11")) {
            getCommand("chroneenbook").setExecutor(new Commands_v1_9_v1_12());
            getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_9_v1_12(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_8_v1_13(),this);
        } else if (start_version.startsWith("v1_12")) {
            getCommand("chroneenbook").setExecutor(new Commands_v1_9_v1_12());
            getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_9_v1_12(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_8_v1_13(),this);
        } else if (start_version.startsWith("v1_13")) {
            // 1.13 moves to the newer command and flag classes but keeps the sign listener shared
            // with 1.8 to 1.12.
            getCommand("chroneenbook").setExecutor(new Commands_v1_13_v1_19());
            getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_13_v1_19(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_8_v1_13(),this);
        } else if (start_version.startsWith("v1_14")) {
            // From 1.14 up to 1.19, every branch uses the newest command, flag and sign classes.
            getCommand("chroneenbook").setExecutor(new Commands_v1_13_v1_19());
            getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_13_v1_19(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_14_v1_19(),this);
        } else if (start_version.startsWith("v1_15")) {
            getCommand("chroneenbook").setExecutor(new Commands_v1_13_v1_19());
            getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_13_v1_19(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_14_v1_19(),this);
            } else if (start_version.startsWith("v1_16")) {
             getCommand("chroneenbook").setExecutor(new Commands_v1_13_v1_19());
             getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_13_v1_19(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_14_v1_19(),this);
        } else if (start_version.startsWith("v1_17")) {
             getCommand("chroneenbook").setExecutor(new Commands_v1_13_v1_19());
             getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_13_v1_19(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_14_v1_19(),this);
        } else if (start_version.startsWith("v1_18")) {
             getCommand("chroneenbook").setExecutor(new Commands_v1_13_v1_19());
             getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_13_v1_19(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_14_v1_19(),this);
        } else if (start_version.startsWith("v1_19")) {
             getCommand("chroneenbook").setExecutor(new Commands_v1_13_v1_19());
             getCommand("chroneenbook").setTabCompleter(new TabComplete());
            getServer().getPluginManager().registerEvents(new Flag_v1_13_v1_19(),this);
            getServer().getPluginManager().registerEvents(new Sign_v1_14_v1_19(),this);
        }

        // Create normal instance
        instance = this;

        // Load files
        saveDefaultConfig();
        // saveDefaultConfig copies the bundled config.yml only when no file exists yet, so an
        // edited config is kept, and a second call finds the file already present and leaves it
        // untouched.
        saveDefaultConfig();

        // Metrics
        if (getConfig().getBoolean("metrics",true)) {
            // The metrics key defaults to true, so a config without it still starts metrics; only
            // an explicit false skips creating the MetricsLite object.
            new MetricsLite(this, BSTATS_PLUGIN_ID);
        }
    }

    /**
     * Logs the shutdown line and repeats the startup banner; no explicit unregistration is done,
     * since Bukkit drops a disabled plugin's listeners itself.
     */
    @Override
    public void onDisable() {

        // Plugin shutdown logic
        // Get logger
        Bukkit.getServer().getLogger().info("ChroneenBook sikeresen leált!");
    
        // End list messages
        console.sendMessage("§8--+----------[ §6§lChroneen§4§lBook §8]----------+--");
        console.sendMessage("§cFile: §e"+file.getName());
        console.sendMessage("§cVersion: §e"+file.getVersion());
        console.sendMessage("§cAuthor: §e"+file.getAuthors());
        console.sendMessage("§cMain: §e"+file.getMain());
        console.sendMessage("§cDiscord: §e"+file.getWebsite());
        console.sendMessage("§8--+----------[ §6§lChroneen§4§lBook §8]----------+--");

    }

}
