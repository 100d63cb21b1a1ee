package mc.chroneenbook.hu;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

/** A test that starts the plug-in in a fresh server folder and stops the server afterwards. */
abstract class ServerTest {

    /**
     * Each test gets a fresh folder, so config edits never carry over.
     */
    @TempDir
    File folder;

    ServerRun run;

    ServerRun start(String version) throws Exception {
        run = new ServerRun(version, folder);
        return run;
    }

    @AfterEach
    void stop() throws Exception {
        // run stays null when a test fails before start().
        if (run != null) {
            run.close();
        }
    }
}
