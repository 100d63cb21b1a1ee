/*
 * Starts and stops the plug-in in one server version after another and checks which command, flag
 * and sign classes each version gets, plus the start and stop banners. The sign family changes at
 * 1.14 while the other two change at 1.13. A second test checks that bStats writes its config on
 * start unless metrics is false in config.yml.
 */
package mc.chroneenbook.hu;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Jobs 1 and 16: start and stop per version family, and bStats. */
class StartTest {

    @TempDir
    File folder;

    @ParameterizedTest
    @CsvSource({
        "v1_8_R3, Commands_v1_8, Flag_v1_8, Sign_v1_8_v1_13",
        "v1_9_R2, Commands_v1_9_v1_12, Flag_v1_9_v1_12, Sign_v1_8_v1_13",
        "v1_10_R1, Commands_v1_9_v1_12, Flag_v1_9_v1_12, Sign_v1_8_v1_13",
        "v1_11_R1, Commands_v1_9_v1_12, Flag_v1_9_v1_12, Sign_v1_8_v1_13",
        "v1_12_R2, Commands_v1_9_v1_12, Flag_v1_9_v1_12, Sign_v1_8_v1_13",
        "v1_13_R2, Commands_v1_13_v1_19, Flag_v1_13_v1_19, Sign_v1_8_v1_13",
        "v1_14_R1, Commands_v1_13_v1_19, Flag_v1_13_v1_19, Sign_v1_14_v1_19",
        "v1_15_R1, Commands_v1_13_v1_19, Flag_v1_13_v1_19, Sign_v1_14_v1_19",
        "v1_16_R3, Commands_v1_13_v1_19, Flag_v1_13_v1_19, Sign_v1_14_v1_19",
        "v1_17_R1, Commands_v1_13_v1_19, Flag_v1_13_v1_19, Sign_v1_14_v1_19",
        "v1_18_R2, Commands_v1_13_v1_19, Flag_v1_13_v1_19, Sign_v1_14_v1_19",
        "v1_19_R3, Commands_v1_13_v1_19, Flag_v1_13_v1_19, Sign_v1_14_v1_19",
    })
    void startsTheVersionFamilysClassesAndStops(String version, String commands, String flag, String sign) throws Exception {
        // The output so far is the start; what close adds is cut off after it as the stop output.
        ServerRun run = new ServerRun(version, folder);
        String started = run.output();
        run.close();
        String stopped = run.output().substring(started.length());

        assertTrue(started.contains("[INFO] ChroneenBook sikeresen elindult!\n§8--+----------[ §6§lChroneen§4§lBook §8]----------+--\n"
                + "§cFile: §eChroneenBook\n§cVersion: §e1.0\n"), started);
        // Listeners are registered in this order: InventoryClick, then the flag class, then the
        // sign class.
        assertTrue(started.contains("Registered the listener mc.chroneenbook.hu.event.InventoryClick\n"
                + "Registered the listener mc.chroneenbook.hu.flag." + flag + "\n"
                + "Registered the listener mc.chroneenbook.hu.sign." + sign + "\n"), started);
        assertTrue(started.contains("Command /chroneenbook runs mc.chroneenbook.hu.commands." + commands
                + ", completed by mc.chroneenbook.hu.event.TabComplete"), started);
        // The default config.yml is saved into the plug-in folder on start.
        assertTrue(run.config.isFile());
        assertTrue(stopped.contains("[INFO] ChroneenBook sikeresen leált!\n§8--+----------[ §6§lChroneen§4§lBook §8]----------+--\n"), stopped);
    }

    @Test
    void metricsStartBStatsUnlessSwitchedOff() throws Exception {
        // Defaults leave metrics on, so bStats creates its own config.
        new ServerRun("v1_19_R3", folder).close();
        assertTrue(new File(folder, "plugins/bStats/config.yml").isFile());

        File off = new File(folder, "off");
        File config = new File(off, "plugins/ChroneenBook/config.yml");
        config.getParentFile().mkdirs();
        // The config is written before the server starts, from the built defaults with metrics
        // switched off, so the plug-in reads it instead of saving its own.
        String defaults = new String(Files.readAllBytes(new File("target/classes/config.yml").toPath()), StandardCharsets.UTF_8);
        Files.write(config.toPath(), defaults.replace("metrics: true", "metrics: false").getBytes(StandardCharsets.UTF_8));
        new ServerRun("v1_19_R3", off).close();
        // With metrics off, no bStats folder appears.
        assertFalse(new File(off, "plugins/bStats").exists());
    }
}
