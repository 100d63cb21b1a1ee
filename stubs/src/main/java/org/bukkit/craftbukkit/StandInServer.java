// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.craftbukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The one implementation behind every version's CraftServer: it loads one plug-in from a jar (or
 * a classes folder) the way a server does, dispatches its commands and events, and prints what
 * happens. Its package version, as the plug-in reads it, is the package of the CraftServer class.
 */
public class StandInServer implements Server, PluginManager {
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Logger logger = Logger.getAnonymousLogger();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            print(message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };
    private PrintStream out;
    private File pluginsFolder;
    private PluginDescriptionFile loadingDescription;
    private URLClassLoader loader;
    private JavaPlugin plugin;

    /** Starts in folder: loads pluginFile, then enables it; its data folder is plugins/NAME. */
    public void start(File folder, File pluginFile, PrintStream output) throws IOException {
        out = output;
        pluginsFolder = new File(folder, "plugins");
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                print("[" + record.getLevel() + "] " + record.getMessage() + (record.getThrown() == null ? "" : ": " + record.getThrown()));
            }

            public void flush() {
            }

            public void close() {
            }
        });
        Bukkit.setServer(this);
        print("Starting the stand-in server " + getClass().getName().split("\\.")[3]);
        if (!pluginFile.exists()) {
            throw new IOException("No plug-in at " + pluginFile);
        }
        loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, StandInServer.class.getClassLoader());
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException(pluginFile + " has no plugin.yml");
            }
            loadingDescription = new PluginDescriptionFile(in);
        }
        for (Map.Entry<String, Map<String, Object>> entry : loadingDescription.getCommands().entrySet()) {
            Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
            // Only the usage entry of each plugin.yml command is read. Aliases, permission and the
            // other keys are ignored, whereas a server registers the aliases and checks the
            // permission before running the executor.
            PluginCommand command = new PluginCommand(entry.getKey(), usage == null ? null : usage.toString());
            commands.put(entry.getKey().toLowerCase(Locale.ROOT), command);
            commands.put(loadingDescription.getName().toLowerCase(Locale.ROOT) + ":" + entry.getKey().toLowerCase(Locale.ROOT), command);
        }
        print("Loading " + loadingDescription.getName() + " v" + loadingDescription.getVersion());
        try {
            plugin = (JavaPlugin) Class.forName(loadingDescription.getMain(), true, loader).getDeclaredConstructor().newInstance();
            print("Enabling " + loadingDescription.getName() + " v" + loadingDescription.getVersion());
            plugin.setEnabled(true);
            for (Map.Entry<String, PluginCommand> entry : commands.entrySet()) {
                PluginCommand command = entry.getValue();
                print("Command /" + entry.getKey() + " runs " + name(command.getExecutor()) + ", completed by " + name(command.getTabCompleter()));
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            logger.log(Level.SEVERE, "Error occurred while enabling " + loadingDescription.getName(), e instanceof InvocationTargetException ? e.getCause() : e);
        }
        print("Done: the server is running");
    }

    /** Disables the plug-in, as a server does when it stops. */
    public void stop() throws IOException {
        print("Stopping the server");
        if (plugin != null) {
            print("Disabling " + loadingDescription.getName() + " v" + loadingDescription.getVersion());
            plugin.setEnabled(false);
        }
        loader.close();
    }

    /** One console line: see the README for the forms it takes. */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        StandInPlayer player = players.get(words[0]);
        if (words[0].isEmpty()) {
            return;
        } else if (words[0].equals("join") && words.length > 1) {
            join(words[1], Arrays.asList(words).subList(2, words.length));
        } else if (player != null && words.length > 1) {
            String rest = line.substring(line.indexOf(words[0]) + words[0].length()).replaceFirst("^ +", "");
            act(player, words[1], rest.substring(words[1].length()).replaceFirst("^ ", ""));
        } else {
            dispatchCommand(console, line.trim());
        }
    }

    private void join(String name, List<String> permissions) {
        StandInPlayer player = new StandInPlayer(this, name, permissions);
        players.put(name, player);
        print(name + " joined the game");
        fire(new PlayerJoinEvent(player));
    }

    private void act(StandInPlayer player, String action, String argument) {
        if (action.startsWith("/")) {
            print(player.getName() + " issued server command: " + action + (argument.isEmpty() ? "" : " " + argument));
            dispatchCommand(player, (action.substring(1) + " " + argument).trim());
        } else if (action.equals("tab")) {
            print("Suggestions: " + tabComplete(player, argument.replaceFirst("^/", "")));
        } else if (action.equals("break")) {
            fire(new BlockBreakEvent(new StandInBlock(Material.STONE), player));
        } else if (action.equals("place")) {
            fire(new BlockPlaceEvent(new StandInBlock(Material.STONE), player));
        } else if (action.equals("fill")) {
            fire(new PlayerBucketFillEvent(player));
        } else if (action.equals("empty")) {
            fire(new PlayerBucketEmptyEvent(player));
        } else if (action.equals("bed")) {
            fire(new PlayerBedEnterEvent(player));
        } else if (action.equals("fish")) {
            fire(new PlayerFishEvent(player));
        } else if (action.equals("drop")) {
            fire(new PlayerDropItemEvent(player));
        } else if (action.equals("book")) {
            fire(new PlayerEditBookEvent(player));
        } else if (action.equals("hit") && players.containsKey(argument)) {
            fire(new EntityDamageByEntityEvent(player, players.get(argument)));
        } else if (action.equals("sign")) {
            StandInBlock sign = new StandInBlock(Material.OAK_SIGN);
            SignChangeEvent event = new SignChangeEvent(sign, player, Arrays.copyOf((argument + "|||").split("\\|", -1), 4));
            if (!fire(event)) {
                sign.setLines(event.getLines());
            }
            player.setLastSign(sign);
            print("Sign lines: " + String.join("|", sign.getLines()));
        } else if (action.equals("rightclick") && player.getLastSign() != null) {
            fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getLastSign()));
        } else if (action.equals("click") && argument.matches("\\d+")) {
            player.click(Integer.parseInt(argument));
        } else {
            print("Cannot do that: " + player.getName() + " " + action + " " + argument);
        }
    }

    /** Calls every handler for the event, in the order they were registered; true if cancelled. */
    public boolean fire(Event event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            // Any handler whose parameter type accepts the event runs, subclasses included, in the
            // order it was registered. A server instead runs handlers in EventPriority order and
            // skips ignoreCancelled handlers for an event that is already cancelled; neither is
            // done here.
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    logger.log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to " + loadingDescription.getName(), e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
        boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
        print("Event " + event.getEventName() + (event instanceof Cancellable ? (cancelled ? ": cancelled" : ": not cancelled") : ""));
        return cancelled;
    }

    public void registerEvents(Listener listener, Plugin owner) {
        // Only public methods, inherited ones included, are found, so a non-public @EventHandler
        // method is never registered, unlike on a server. Sorting by signature text makes the
        // order of one listener's handlers fixed from run to run.
        List<Method> methods = new ArrayList<>(Arrays.asList(listener.getClass().getMethods()));
        Collections.sort(methods, new Comparator<Method>() {
            public int compare(Method a, Method b) {
                return a.toString().compareTo(b.toString());
            }
        });
        for (Method method : methods) {
            // Any annotated one-argument method is kept, whatever its parameter type. A server
            // rejects handlers whose parameter is not an Event type.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                handlers.add(new Object[] {listener, method});
            }
        }
        print("Registered the listener " + listener.getClass().getName());
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            print("Unknown command: " + commandLine);
            return false;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            logger.log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
        }
        return true;
    }

    /** What the command's tab completer suggests for the line typed so far. */
    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        return command == null ? Collections.<String>emptyList() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public int broadcast(String message, String permission) {
        print("Broadcast to " + permission + ": " + message);
        int count = 1;
        for (StandInPlayer player : players.values()) {
            if (player.hasPermission(permission)) {
                player.sendMessage(message);
                count++;
            }
        }
        return count;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped and the size is not checked, so any size gives a CHEST inventory.
        // Bukkit requires a multiple of 9 and keeps the owner as the inventory's holder.
        return new StandInInventory(InventoryType.CHEST, size, title);
    }

    public Logger getLogger() {
        return logger;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public PluginDescriptionFile getLoadingDescription() {
        return loadingDescription;
    }

    private static String name(Object object) {
        return object == null ? "nothing" : object.getClass().getName();
    }

    void print(String line) {
        out.println(line);
    }
}
