/*
 * Runs the /chroneenbook subcommands in servers of three versions and checks their chat replies
 * and the config.yml they leave on disk. Each test starts a fresh server through ServerTest, joins
 * players with chosen permissions, and reads back only the output of the lines it feeds. The cases
 * cover the order of checks (usage, player only, base permission, subcommand permission), the
 * usage reply on extra arguments, and the inverted storage of flags, where deny writes true.
 */
package mc.chroneenbook.hu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Jobs 2 to 5 and 8 to 10 on each of the three command classes (1.8, 1.9-1.12, 1.13-1.19). */
class CommandTest extends ServerTest {

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void basicsCheckSenderPermissionsAndSubcommand(String version) throws Exception {
        // Steve holds only the base permission and Alex only the help permission, so the two tell
        // the base check from the subcommand check.
        start(version).run("join Steve chroneenbook.use", "join Alex chroneenbook.help");

        // A bare command from the console still gets the usage, so the argument count is checked
        // before the sender must be a player.
        assertEquals("§cHasználat: §e/chroneenbook help\n/chroneenbook\n", run.run("chroneenbook"));
        assertTrue(run.run("Steve /chroneenbook").contains("[Steve] §cHasználat: §e/chroneenbook help\n"));
        assertEquals("§cEzt a parancsot csak játékos használhatja!\n", run.run("chroneenbook help"));
        // Alex has help but not use, and the base permission is refused first.
        assertTrue(run.run("Alex /chroneenbook help").contains("[Alex] §cNincs jogod a ChroneenBook használatához!\n"));
        assertTrue(run.run("Steve /chroneenbook foo").contains("[Steve] §cIsmeretlen parancs! Segítség: §e/chroneenbook help\n"));
        for (String subcommand : new String[] {"help", "reload", "creative", "survival", "adventure", "spectator", "menu", "build true",
            "flag Break deny", "star true"}) {
            // Each subcommand, even with valid arguments, needs its own permission; the subcommand
            // is passed as the failure message.
            assertTrue(run.run("Steve /chroneenbook " + subcommand).contains("[Steve] §cEhhez nincs hozzáférésed!\n"), subcommand);
        }
        // Break stays false, so the refused flag deny wrote nothing.
        assertTrue(run.config().contains("Break: false"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void helpListsTheSubcommandsWithTheVersion(String version) throws Exception {
        start(version).run("join Steve " + ServerRun.ALL);

        String help = run.run("Steve /chroneenbook help");
        assertTrue(help.contains("[Steve] §8--+----[ §6ChroneenBook §ev1.0 §8]----+--\n"), help);
        assertTrue(help.contains("[Steve] §e/chroneenbook flag <név> <allow|deny> §7- egy flag beállítása\n"), help);
        // An extra argument after help gives the usage instead of the help.
        assertTrue(run.run("Steve /chroneenbook help me").contains("[Steve] §cHasználat: §e/chroneenbook help\n"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void reloadReadsTheEditedConfig(String version) throws Exception {
        start(version).run("join Steve " + ServerRun.ALL);
        // editConfig throws when the default line is absent; the edit only takes effect after
        // reload, as the next two lines show.
        run.editConfig("Szintaxis: '&cIsmeretlen parancs!", "Szintaxis: '&cNincs ilyen parancs!");

        assertTrue(run.run("Steve /chroneenbook foo").contains("[Steve] §cIsmeretlen parancs!"));
        assertTrue(run.run("Steve /chroneenbook reload").contains("[Steve] §aA ChroneenBook §ev1.0 §asikeresen újratöltve!\n"));
        assertTrue(run.run("Steve /chroneenbook foo").contains("[Steve] §cNincs ilyen parancs!"));
        assertTrue(run.run("Steve /chroneenbook reload now").contains("[Steve] §cHasználat: §e/chroneenbook reload\n"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void gameModesChangeTheModeAndNameIt(String version) throws Exception {
        start(version).run("join Steve " + ServerRun.ALL);

        // The exact text fixes the order: the plug-in's message comes before the server's own game
        // mode line.
        assertEquals("Steve issued server command: /chroneenbook creative\n[Steve] §aA játékmódod mostantól: §eKreatív\n"
                + "Steve's game mode is now CREATIVE\n", run.run("Steve /chroneenbook creative"));
        assertTrue(run.run("Steve /chroneenbook adventure").contains("[Steve] §aA játékmódod mostantól: §eKaland\nSteve's game mode is now ADVENTURE\n"));
        assertTrue(run.run("Steve /chroneenbook spectator").contains("[Steve] §aA játékmódod mostantól: §eNéző\nSteve's game mode is now SPECTATOR\n"));
        assertTrue(run.run("Steve /chroneenbook survival").contains("[Steve] §aA játékmódod mostantól: §eTúlélő\nSteve's game mode is now SURVIVAL\n"));
        // With an extra argument only the usage is printed, with no mode change.
        String usage = run.run("Steve /chroneenbook creative now");
        assertEquals("Steve issued server command: /chroneenbook creative now\n[Steve] §cHasználat: §e/chroneenbook creative\n", usage);
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void buildSetsBreakPlaceAndBucketAtOnce(String version) throws Exception {
        // The antibuild permission makes Steve subject to the Break, Place and Bucket flags, which
        // the last event of the run line shows as cancelled.
        start(version).run("join Steve chroneenbook.antibuild " + ServerRun.ALL);

        // The value is matched ignoring case and echoed in lower case.
        assertTrue(run.run("Steve /chroneenbook build TRUE").contains("[Steve] §aAz érték sikeresen beállítva: §etrue\n"));
        // One build call writes all three keys, in this order, to true.
        assertTrue(run.config().contains("Break: true\nPlace: true\nBucket: true\n"), run.config());
        assertTrue(run.run("Steve break", "Steve place", "Steve empty").endsWith("Event PlayerBucketEmptyEvent: cancelled\n"));

        assertTrue(run.run("Steve /chroneenbook build false").contains("[Steve] §aAz érték sikeresen beállítva: §efalse\n"));
        assertTrue(run.config().contains("Break: false\nPlace: false\nBucket: false\n"));
        // With the keys false, breaking prints only the event line, with no message.
        assertEquals("Event BlockBreakEvent: not cancelled\n", run.run("Steve break"));

        assertTrue(run.run("Steve /chroneenbook build maybe").contains("[Steve] §cNincs ilyen érték!\n"));
        assertTrue(run.run("Steve /chroneenbook build").contains("[Steve] §cHasználat: §e/chroneenbook build <true|false>\n"));
        assertTrue(run.run("Steve /chroneenbook build true now").contains("[Steve] §cHasználat: §e/chroneenbook build <true|false>\n"));
        // The three refused forms left the stored false unchanged.
        assertTrue(run.config().contains("Break: false"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void flagStoresEachSwitchInverted(String version) throws Exception {
        start(version).run("join Steve " + ServerRun.ALL);
        String[][] flags = {{"Break", "A blokktörés"}, {"Place", "A blokklerakás"}, {"Bed", "Az ágy használata"}, {"Fish", "A horgászás"},
            {"Drop", "A tárgyeldobás"}, {"Book", "A könyvírás"}, {"Bucket", "A vödör használata"}, {"PvP", "A PvP"}};

        for (String[] flag : flags) {
            // The flag name is matched ignoring case, as is ALLOW on the next call.
            String deny = run.run("Steve /chroneenbook flag " + flag[0].toLowerCase() + " deny");
            assertTrue(deny.contains("[Steve] §a" + flag[1] + " mostantól: §ctiltva\n"), deny);
            // Deny stores true and allow stores false; the leading newline keeps the match to a
            // whole key.
            assertTrue(run.config().contains("\n" + flag[0] + ": true\n"), flag[0]);
            String allow = run.run("Steve /chroneenbook flag " + flag[0] + " ALLOW");
            assertTrue(allow.contains("[Steve] §a" + flag[1] + " mostantól: §aengedélyezve\n"), allow);
            assertTrue(run.config().contains("\n" + flag[0] + ": false\n"), flag[0]);
            assertTrue(run.run("Steve /chroneenbook flag " + flag[0]).contains("[Steve] §cHasználat: §e/chroneenbook flag <név> <allow|deny>\n"));
            assertTrue(run.run("Steve /chroneenbook flag " + flag[0] + " maybe").contains("[Steve] §cNincs ilyen érték!\n"), flag[0]);
        }
        // An unknown flag lists the valid names in their stored case.
        assertTrue(run.run("Steve /chroneenbook flag Lava deny").contains("[Steve] §cNincs ilyen flag! §6Flagek: §eBreak§7, §ePlace§7, §eBed§7,"
                + " §eFish§7, §eDrop§7, §eBook§7, §eBucket§7, §ePvP§7.\n"));
        // With no name at all, the names are listed in another format instead of the usage.
        assertTrue(run.run("Steve /chroneenbook flag").contains("[Steve] §6Flagek: §eBreak, Place, Bed, Fish, Drop, Book, Bucket, PvP"));
        assertTrue(run.run("Steve /chroneenbook flag Break deny now").contains("[Steve] §cHasználat: §e/chroneenbook flag <név> <allow|deny>\n"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void starSwitchesAntiStar(String version) throws Exception {
        start(version).run("join Steve " + ServerRun.ALL);

        assertTrue(run.run("Steve /chroneenbook star true").contains("[Steve] §aAz érték sikeresen beállítva: §etrue\n"));
        // The star value lands under AntiStar as Bekapcsolva, two spaces in.
        assertTrue(run.config().contains("AntiStar:\n  Bekapcsolva: true\n"), run.config());
        assertTrue(run.run("Steve /chroneenbook star false").contains("[Steve] §aAz érték sikeresen beállítva: §efalse\n"));
        assertTrue(run.config().contains("AntiStar:\n  Bekapcsolva: false\n"));
        // Only true and false are taken, so on is refused.
        assertTrue(run.run("Steve /chroneenbook star on").contains("[Steve] §cNincs ilyen érték!\n"));
        assertTrue(run.run("Steve /chroneenbook star").contains("[Steve] §cHasználat: §e/chroneenbook star <true|false>\n"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void commandsSwitchedOffTurnsBuildFlagAndStarAway(String version) throws Exception {
        start(version).run("join Steve " + ServerRun.ALL);
        // With Commands false in config.yml and a reload, build, flag and star answer as unknown
        // subcommands and change nothing.
        run.editConfig("Commands: true", "Commands: false");
        run.run("Steve /chroneenbook reload");

        for (String subcommand : new String[] {"build true", "flag Break deny", "star true"}) {
            assertTrue(run.run("Steve /chroneenbook " + subcommand).contains("[Steve] §cIsmeretlen parancs! Segítség: §e/chroneenbook help\n"), subcommand);
        }
        assertTrue(run.config().contains("Break: false"));
    }
}
