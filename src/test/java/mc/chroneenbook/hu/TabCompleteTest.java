/*
 * Asks for completions of typed /chroneenbook lines in 1.19 and checks the suggested lists in
 * order.
 */
package mc.chroneenbook.hu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Job 11: tab completion of /chroneenbook. */
class TabCompleteTest extends ServerTest {

    @Test
    void suggestsWhatTheCommandAccepts() throws Exception {
        start("v1_19_R3").run("join Steve");

        // A trailing space means an empty word, so every subcommand is offered.
        assertEquals("Suggestions: [help, reload, creative, survival, adventure, spectator, menu, build, flag, star]\n", run.run("Steve tab chroneenbook "));
        assertEquals("Suggestions: [flag]\n", run.run("Steve tab chroneenbook fl"));
        // Matching ignores case.
        assertEquals("Suggestions: [survival, spectator, star]\n", run.run("Steve tab chroneenbook S"));
        assertEquals("Suggestions: [Break, Bed, Book, Bucket]\n", run.run("Steve tab chroneenbook flag b"));
        assertEquals("Suggestions: [allow, deny]\n", run.run("Steve tab chroneenbook flag break "));
        // No values follow a name that is not a flag.
        assertEquals("Suggestions: []\n", run.run("Steve tab chroneenbook flag Lava "));
        assertEquals("Suggestions: [true, false]\n", run.run("Steve tab chroneenbook star "));
        // The namespaced label completes the same.
        assertEquals("Suggestions: [false]\n", run.run("Steve tab chroneenbook:chroneenbook build f"));
        // Nothing is offered past the value.
        assertEquals("Suggestions: []\n", run.run("Steve tab chroneenbook flag Break deny "));
        // help takes no argument, so nothing follows it.
        assertEquals("Suggestions: []\n", run.run("Steve tab chroneenbook help "));
    }
}
