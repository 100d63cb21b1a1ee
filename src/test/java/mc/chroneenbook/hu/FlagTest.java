/*
 * Checks the flag listeners in three versions: with every flag set to deny, the guarded actions
 * are cancelled with a chat message, and after allow they pass silently. Break, Place, Bucket and
 * PvP only hit Steve, who holds antibuild and antipvp, while Bed, Fish, Drop and Book hit Alex,
 * who holds nothing. The last test checks that AntiStar runs a permission command for each joining
 * player, chosen by the LuckPerms key.
 */
package mc.chroneenbook.hu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/** Jobs 12 and 13 on each flag listener (1.8, 1.9-1.12, 1.13-1.19). */
class FlagTest extends ServerTest {

    @ParameterizedTest
    @CsvSource({"v1_8_R3, CHEST_OPEN", "v1_12_R2, BLOCK_CHEST_OPEN", "v1_19_R3, BLOCK_CHEST_OPEN"})
    void switchedOnFlagsCancelTheActions(String version, String sound) throws Exception {
        start(version);
        run.run("join Steve chroneenbook.antibuild chroneenbook.antipvp " + ServerRun.ALL, "join Alex");
        for (String flag : new String[] {"Break", "Place", "Bucket", "Bed", "Fish", "Drop", "Book", "PvP"}) {
            run.run("Steve /chroneenbook flag " + flag + " deny");
        }

        // A refused break also plays the sound and shows flames half a block in and one block up
        // from it; a refused place shows them at the same height as the sound.
        assertEquals("[Steve] §cItt nem törhetsz blokkot!\nSteve hears " + sound + " at (1.0, 64.0, 0.0)\n"
                + "Steve sees MOBSPAWNER_FLAMES at (1.5, 65.0, 0.5)\nEvent BlockBreakEvent: cancelled\n", run.run("Steve break"));
        assertEquals("[Steve] §cItt nem rakhatsz le blokkot!\nSteve hears " + sound + " at (1.0, 64.0, 0.0)\n"
                + "Steve sees MOBSPAWNER_FLAMES at (1.5, 64.0, 0.5)\nEvent BlockPlaceEvent: cancelled\n", run.run("Steve place"));
        assertEquals("[Steve] §cItt nem használhatsz vödröt!\nEvent PlayerBucketFillEvent: cancelled\n", run.run("Steve fill"));
        assertEquals("[Steve] §cItt nem használhatsz vödröt!\nEvent PlayerBucketEmptyEvent: cancelled\n", run.run("Steve empty"));
        assertEquals("[Steve] §cItt nem támadhatsz meg játékost!\nEvent EntityDamageByEntityEvent: cancelled\n", run.run("Steve hit Alex"));
        // Alex, without antibuild or antipvp, can do all of these.
        assertEquals("Event BlockBreakEvent: not cancelled\nEvent BlockPlaceEvent: not cancelled\nEvent PlayerBucketFillEvent: not cancelled\n"
                + "Event PlayerBucketEmptyEvent: not cancelled\nEvent EntityDamageByEntityEvent: not cancelled\n",
                run.run("Alex break", "Alex place", "Alex fill", "Alex empty", "Alex hit Steve"));
        assertEquals("[Alex] §cItt nem használhatsz ágyat!\nEvent PlayerBedEnterEvent: cancelled\n"
                + "[Alex] §cItt nem horgászhatsz!\nEvent PlayerFishEvent: cancelled\n"
                + "[Alex] §cItt nem dobhatsz el tárgyat!\nEvent PlayerDropItemEvent: cancelled\n"
                + "[Alex] §cItt nem írhatsz könyvet!\nEvent PlayerEditBookEvent: cancelled\n", run.run("Alex bed", "Alex fish", "Alex drop", "Alex book"));

        for (String flag : new String[] {"Break", "Place", "Bucket", "Bed", "Fish", "Drop", "Book", "PvP"}) {
            run.run("Steve /chroneenbook flag " + flag + " allow");
        }
        String allowed = run.run("Steve break", "Steve place", "Steve fill", "Steve empty", "Steve hit Alex", "Steve bed", "Steve fish", "Steve drop", "Steve book");
        // After allow, no action is cancelled and Steve gets no message.
        assertFalse(allowed.contains("[Steve]") || allowed.contains(": cancelled"), allowed);
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_12_R2", "v1_19_R3"})
    void antiStarTakesTheStarFromJoiningPlayers(String version) throws Exception {
        start(version);
        run.run("join Steve " + ServerRun.ALL);

        // Before star true a join runs no command.
        assertEquals("Bob joined the game\nEvent PlayerJoinEvent\n", run.run("join Bob"));
        run.run("Steve /chroneenbook star true");
        // With AntiStar on and LuckPerms true, the join dispatches an lp command; the server has
        // no such command and says so, which lets the test see it.
        assertEquals("Alex joined the game\nUnknown command: lp user Alex permission unset *\nEvent PlayerJoinEvent\n", run.run("join Alex"));
        // The two spaces keep the edit to the nested key; after reload the pex command is used
        // instead.
        run.editConfig("  LuckPerms: true", "  LuckPerms: false");
        run.run("Steve /chroneenbook reload");
        assertTrue(run.run("join Zoe").contains("Unknown command: pex user Zoe remove *\n"));
    }
}
