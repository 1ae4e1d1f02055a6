/*
 * Runs as JUnit opens its launcher session, before the test classes are loaded.
 */
package galrefen.vcc;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.platform.launcher.*;

/** Starts the stand-in loader, for JUnit to load the tests through it. */
public class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            FabricLoader.start();
        } catch (Exception e) {
            // Wraps the checked exceptions from start(), which this listener method cannot
            // declare.
            throw new IllegalStateException(e);
        }
    }
}
