/*
 * Places and right-clicks signs in 1.8 and 1.19 and reads back their lines and the player's game
 * mode. A sign whose second line is the configured header gets that header written in colour, and
 * right-clicking it switches to the mode on the third line for holders of that mode's sign
 * permission. A separate check sends a warning and a kick command when a sign line is too long,
 * unless the writer is exempt.
 */
package mc.chroneenbook.hu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Jobs 14 and 15 on both sign listeners (1.8-1.13 and 1.14-1.19). */
class SignTest extends ServerTest {

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_19_R3"})
    void gameModeSignsSwitchForHoldersOfTheirPermission(String version) throws Exception {
        start(version);
        run.run("join Steve chroneenbook.sign.creative chroneenbook.sign.survival chroneenbook.sign.adventure chroneenbook.sign.spectator", "join Alex");

        // The typed header is replaced by the coloured one; an empty first line comes back as §r
        // §r.
        assertTrue(run.run("Steve sign |[Játékmód]|Kreatív|").endsWith("Sign lines: §r §r|§6[Játékmód]|Kreatív|\n"));
        // Here the server's mode line comes before the plug-in's message, and the click is not
        // cancelled.
        assertEquals("Steve's game mode is now CREATIVE\n[Steve] §aA játékmódod mostantól: §eKreatív\nEvent PlayerInteractEvent: not cancelled\n",
                run.run("Steve rightclick"));
        assertTrue(run.run("Steve sign |[Játékmód]|Kaland|", "Steve rightclick").contains("Steve's game mode is now ADVENTURE\n"));
        assertTrue(run.run("Steve sign |[Játékmód]|Néző|", "Steve rightclick").contains("Steve's game mode is now SPECTATOR\n"));
        assertTrue(run.run("Steve sign |[Játékmód]|Túlélő|", "Steve rightclick").contains("Steve's game mode is now SURVIVAL\n"));

        // Without permission Alex can still write the sign but not use it.
        assertTrue(run.run("Alex sign Lobby|[Játékmód]|Kreatív|").endsWith("Sign lines: Lobby|§6[Játékmód]|Kreatív|\n"));
        assertEquals("[Alex] §cNincs jogod ezt a táblát használni!\nEvent PlayerInteractEvent: not cancelled\n", run.run("Alex rightclick"));
        // A header without brackets is not recognised: not coloured, and clicking does nothing.
        assertTrue(run.run("Steve sign |Játékmód|Kreatív|").endsWith("Sign lines: §r §r|Játékmód|Kreatív|\n"));
        assertEquals("Event PlayerInteractEvent: not cancelled\n", run.run("Steve rightclick"));
    }

    /** The header is written through ChatColor and matched through ColorUtils: both keep a stray '&'. */
    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_19_R3"})
    void headersWithAStrayAmpersandStillMatch(String version) throws Exception {
        start(version);
        // The new header has a stray & and a bold code; after reload both the written and the
        // matched header translate it the same way.
        run.editConfig("  1: '&6[Játékmód]'", "  1: '&6[Mód & &lmás]'");
        run.run("join Steve chroneenbook.sign.creative " + ServerRun.ALL, "Steve /chroneenbook reload");

        assertTrue(run.run("Steve sign |[Játékmód]|Kreatív|").endsWith("Sign lines: §r §r|§6[Mód & §lmás]|Kreatív|\n"));
        assertTrue(run.run("Steve rightclick").contains("Steve's game mode is now CREATIVE\n"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_19_R3"})
    void overlongSignLinesRunTheCommandAndWarn(String version) throws Exception {
        start(version);
        run.run("join Steve chroneenbook.exempt chroneenbook.notify", "join Alex", "join Bob chroneenbook.notify");

        // A line of 18 characters from Alex, who is not exempt, runs kick, broadcasts to and
        // messages the notify holders, and only the first line comes back changed.
        assertEquals("Unknown command: kick Alex §cTúl hosszú szöveg egy táblán!\n"
                + "Broadcast to chroneenbook.notify: §cAlex túl hosszú szöveget írt egy táblára!\n"
                + "[Steve] §cAlex túl hosszú szöveget írt egy táblára!\n[Bob] §cAlex túl hosszú szöveget írt egy táblára!\n"
                + "Event SignChangeEvent: not cancelled\nSign lines:   |Hello|Ez a sor tizenhét!|\n", run.run("Alex sign Hello|Hello|Ez a sor tizenhét!|"));
        // Steve is exempt, so the same length passes untouched.
        assertEquals("Event SignChangeEvent: not cancelled\nSign lines: Hello|16 karakter hosz|Ez a sor tizenhét!|\n",
                run.run("Steve sign Hello|16 karakter hosz|Ez a sor tizenhét!|"));
        // 16 characters stays within the limit.
        assertTrue(run.run("Alex sign Hello|16 karakter hosz||").endsWith("Sign lines: Hello|16 karakter hosz||\n"));
    }
}
