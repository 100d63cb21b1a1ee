package mc.chroneenbook.hu;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.craftbukkit.StandInServer;

/**
 * The plug-in (target/classes, with its plugin.yml) started in the stand-in server of one version,
 * as a server loads it; run() feeds console lines and returns what they printed.
 */
final class ServerRun implements AutoCloseable {

    /** Every permission of the plug-in's commands, flags and signs. */
    static final String ALL = "chroneenbook.use chroneenbook.help chroneenbook.reload chroneenbook.creative chroneenbook.survival"
            + " chroneenbook.adventure chroneenbook.spectator chroneenbook.menu chroneenbook.build chroneenbook.flag chroneenbook.star";

    final File folder;
    final File config;
    private final StandInServer server;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    ServerRun(String version, File folder) throws Exception {
        this.folder = folder;
        this.config = new File(folder, "plugins/ChroneenBook/config.yml");
        // The version names the server class: v1_19_R3 loads
        // org.bukkit.craftbukkit.v1_19_R3.CraftServer.
        server = (StandInServer) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").getDeclaredConstructor().newInstance();
        // Auto-flushed UTF-8 output, so '§' and the accented letters decode the same way in
        // output() and run().
        server.start(folder, new File("target/classes"), new PrintStream(output, true, "UTF-8"));
    }

    /** All that the server printed so far. */
    String output() {
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }

    String run(String... lines) {
        // Only the bytes written after this mark are returned, so each call sees just the output
        // of its own lines.
        int from = output.size();
        for (String line : lines) {
            server.handle(line);
        }
        byte[] bytes = output.toByteArray();
        return new String(bytes, from, bytes.length - from, StandardCharsets.UTF_8);
    }

    String config() throws IOException {
        return new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
    }

    /** Replaces a line of config.yml on disk, as a server owner would edit it. */
    void editConfig(String line, String replacement) throws IOException {
        String text = config();
        // Throwing here keeps a changed default config from turning the edit into a silent no-op.
        if (!text.contains(line)) {
            throw new IllegalArgumentException("config.yml has no line " + line);
        }
        // replace changes every occurrence of the line, not only the first.
        Files.write(config.toPath(), text.replace(line, replacement).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void close() throws IOException {
        server.stop();
    }
}
