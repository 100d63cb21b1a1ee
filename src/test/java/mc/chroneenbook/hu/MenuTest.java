/*
 * Opens the settings menu through /chroneenbook menu and checks each icon's slot, item, name and
 * lore, with the material names of three versions. Clicks on the menu run the icons' subcommands
 * as the player, so their replies and config changes match the typed commands, each after a
 * level-up sound. Clicks on icons and filler panes are cancelled, and clicks after the close icon
 * are no longer handled.
 */
package mc.chroneenbook.hu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/** Jobs 6 and 7: the settings menu of each command class, and its clicks. */
class MenuTest extends ServerTest {

    /**
     * Each row gives the chest sound and the four materials whose names changed in 1.13; the pane
     * keeps a legacy name there.
     */
    @ParameterizedTest
    @CsvSource({
        "v1_8_R3, CHEST_OPEN, STAINED_GLASS_PANE, COMMAND, GRASS, LOG, EYE_OF_ENDER",
        "v1_12_R2, BLOCK_CHEST_OPEN, STAINED_GLASS_PANE, COMMAND, GRASS, LOG, EYE_OF_ENDER",
        "v1_19_R3, BLOCK_CHEST_OPEN, LEGACY_STAINED_GLASS_PANE, COMMAND_BLOCK, GRASS_BLOCK, OAK_LOG, ENDER_EYE",
    })
    void menuOpensTheIconsInTheirSlots(String version, String sound, String pane, String command, String grass, String log, String eye) throws Exception {
        start(version);
        // use and menu are enough to open it.
        run.run("join Steve chroneenbook.use chroneenbook.menu");

        String menu = run.run("Steve /chroneenbook menu");
        assertTrue(menu.contains("[Steve] §aMegnyitottad a védelmi beállítások menüjét!\nSteve hears " + sound + " at (0.0, 64.0, 0.0)\n"
                + "Steve opened the inventory \"§6● §8Védelmi beállítások\" (54 slots)\n"), menu);
        // The lore is an empty line, the description, an empty line, the command, an empty line
        // and the click hint.
        String lore = " lore=[, §7%s, , §7Parancs: §e/chroneenbook %s, , §aKattints a végrehajtáshoz!]";
        assertTrue(menu.contains("  slot 22: " + command + " name=\"§6§lÚjratöltés\"" + String.format(lore, "Újratölti a config.yml fájlt.", "reload")));
        assertTrue(menu.contains("  slot 25: " + grass + " name=\"§c§lÉpítkezés tiltása\""));
        assertTrue(menu.contains("  slot 19: " + grass + " name=\"§a§lÉpítkezés engedélyezése\""));
        assertTrue(menu.contains("  slot 14: NETHER_STAR name=\"§a§lAntiStar bekapcsolása\""));
        assertTrue(menu.contains("  slot 12: NETHER_STAR name=\"§c§lAntiStar kikapcsolása\""));
        assertTrue(menu.contains("  slot 37: " + log + " name=\"§e§lTúlélő mód\"" + String.format(lore, "Túlélő játékmódra vált.", "survival")));
        assertTrue(menu.contains("  slot 30: " + log + " name=\"§e§lKreatív mód\""));
        assertTrue(menu.contains("  slot 32: " + log + " name=\"§e§lKaland mód\""));
        assertTrue(menu.contains("  slot 43: " + log + " name=\"§e§lNéző mód\""));
        assertTrue(menu.contains("  slot 49: " + eye + " name=\"§c§lBezárás\" lore=[]\n"));
        // Filler panes carry data value 15 and the name §r, with no lore.
        for (int slot : new int[] {0, 8, 9, 10, 16, 17, 18, 26, 27, 35, 36, 39, 40, 41, 44, 45, 48, 50, 53}) {
            assertTrue(menu.contains("  slot " + slot + ": " + pane + ":15 name=\"§r\" lore=[]\n"), "slot " + slot);
        }
        // Forty slot lines are listed, more than the 29 checked one by one, so the count catches
        // an item added or dropped.
        assertEquals(40, menu.split("\n  slot ").length - 1);
        assertTrue(run.run("Steve /chroneenbook menu now").contains("[Steve] §cHasználat: §e/chroneenbook menu\n"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_19_R3"})
    void menuClicksRunTheirSubcommandsAsThePlayer(String version) throws Exception {
        start(version);
        run.run("join Steve chroneenbook.menu " + ServerRun.ALL, "Steve /chroneenbook menu");
        // The level-up sound is named differently in 1.8.
        String levelUp = "Steve hears " + (version.equals("v1_8_R3") ? "LEVEL_UP" : "ENTITY_PLAYER_LEVELUP") + " at (0.0, 64.0, 0.0)\n";

        // Slot 22 reloads: the sound comes first, then the reload reply, then the cancelled click.
        assertEquals(levelUp + "[Steve] §aA ChroneenBook §ev1.0 §asikeresen újratöltve!\nEvent InventoryClickEvent: cancelled\n", run.run("Steve click 22"));
        assertTrue(run.run("Steve click 25").startsWith(levelUp + "[Steve] §aAz érték sikeresen beállítva: §etrue\n"));
        // The build icons at 25 and 19 write the same three keys as build true and false.
        assertTrue(run.config().contains("Break: true\nPlace: true\nBucket: true\n"));
        assertTrue(run.run("Steve click 19").startsWith(levelUp + "[Steve] §aAz érték sikeresen beállítva: §efalse\n"));
        assertTrue(run.config().contains("Break: false\nPlace: false\nBucket: false\n"));
        assertTrue(run.run("Steve click 14").startsWith(levelUp + "[Steve] §aAz érték sikeresen beállítva: §etrue\n"));
        assertTrue(run.config().contains("  Bekapcsolva: true\n"));
        assertTrue(run.run("Steve click 12").startsWith(levelUp + "[Steve] §aAz érték sikeresen beállítva: §efalse\n"));
        assertTrue(run.config().contains("  Bekapcsolva: false\n"));
        assertTrue(run.run("Steve click 30").contains("Steve's game mode is now CREATIVE\n"));
        assertTrue(run.run("Steve click 32").contains("Steve's game mode is now ADVENTURE\n"));
        assertTrue(run.run("Steve click 43").contains("Steve's game mode is now SPECTATOR\n"));
        assertTrue(run.run("Steve click 37").startsWith(levelUp + "[Steve] §aA játékmódod mostantól: §eTúlélő\nSteve's game mode is now SURVIVAL\n"));
        // A filler pane cancels the click and runs nothing.
        assertEquals("Event InventoryClickEvent: cancelled\n", run.run("Steve click 0"));
        // A click on slot 11 is neither cancelled nor answered.
        assertEquals("Event InventoryClickEvent: not cancelled\n", run.run("Steve click 11"));

        String anvil = version.equals("v1_8_R3") ? "ANVIL_BREAK" : "BLOCK_ANVIL_BREAK";
        // The close icon closes the inventory, then plays the anvil sound.
        assertEquals("Steve closed the inventory\nSteve hears " + anvil + " at (0.0, 64.0, 0.0)\nEvent InventoryClickEvent: cancelled\n", run.run("Steve click 49"));
        // Once closed, slot 22 no longer reloads and the click goes through.
        assertEquals("Event InventoryClickEvent: not cancelled\n", run.run("Steve click 22"));
    }
}
