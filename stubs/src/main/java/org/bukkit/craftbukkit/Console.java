// Stand-in for the Bukkit server API (stubs/): only what ChroneenBook and bStats call.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * java -jar bukkit-stand-in-1.0.jar VERSION PLUGIN.jar: starts that version's stand-in server in
 * the working directory, loads the plug-in, runs each line of standard input, then stops.
 */
public final class Console {
    private Console() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("Usage: java -jar bukkit-stand-in-1.0.jar <version, e.g. v1_19_R3> <plug-in jar>");
            System.exit(2);
        }
        StandInServer server;
        try {
            server = (StandInServer) Class.forName("org.bukkit.craftbukkit." + args[0] + ".CraftServer").getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            System.err.println("No stand-in server for " + args[0] + ": there are v1_8_R3, v1_9_R2, v1_10_R1, v1_11_R1, v1_12_R2, v1_13_R2,"
                    + " v1_14_R1, v1_15_R1, v1_16_R3, v1_17_R1, v1_18_R2 and v1_19_R3");
            System.exit(2);
            return;
        }
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        server.start(new File("."), new File(args[1]), out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            out.println("> " + line);
            server.handle(line);
        }
        server.stop();
        // bStats keeps a scheduler thread; a server that stops ends the process all the same.
        System.exit(0);
    }
}
