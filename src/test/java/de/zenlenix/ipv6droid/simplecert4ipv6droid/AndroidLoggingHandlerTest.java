/*
 * Checks, through the Android log that Robolectric captures, that java.util.logging records reach
 * it once, under a tag cut to 23 characters, with levels mapped to Android priorities. It also
 * checks that getLogger sets a logger's level from what the Android log reports as loggable for
 * the tag.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AndroidLoggingHandlerTest {

    /**
     * The Android levels of the entries with this tag and message.
     */
    private static List<Integer> logged(String tag, String message) {
        // Keeps only entries with exactly this message, so records from other tests or loggers
        // under the same tag don't count.
        return ShadowLog.getLogsForTag(tag).stream()
                .filter(item -> message.equals(item.msg))
                .map(item -> item.type)
                .collect(Collectors.toList());
    }

    @Test
    public void aRecordReachesAndroidLogOnceUnderItsTag() {
        // A one-element list asserts the record was logged once and not repeated.
        AndroidLoggingHandler.getLogger(CertSetup.class).warning("once");
        assertEquals(List.of(Log.WARN), logged("CertSetup", "once"));

        // A logger taken from java.util.logging directly, not through getLogger, is expected to
        // reach the log too, with its full name as the tag.
        Logger.getLogger("short.name").info("kept");
        assertEquals(List.of(Log.INFO), logged("short.name", "kept"));
        Logger.getLogger("a.ThisSimpleNameIsLongerThan23").info("cut");
        // The name has 30 characters and the tag keeps its last 23, so "a.ThisS" is dropped.
        assertEquals(List.of(Log.INFO), logged("impleNameIsLongerThan23", "cut"));
    }

    @Test
    public void javaLevelsMapToAndroidLevels() {
        Logger logger = AndroidLoggingHandler.getLogger(CSRCertViewModel.class);
        // Level.ALL lets fine and finest pass the logger's own filter, so the mapping of both can
        // be checked.
        logger.setLevel(Level.ALL);
        logger.severe("severe");
        logger.warning("warning");
        logger.info("info");
        logger.fine("fine");
        logger.finest("finest");
        String tag = "CSRCertViewModel";
        assertEquals(List.of(Log.ERROR), logged(tag, "severe"));
        assertEquals(List.of(Log.WARN), logged(tag, "warning"));
        assertEquals(List.of(Log.INFO), logged(tag, "info"));
        assertEquals(List.of(Log.DEBUG), logged(tag, "fine"));
        // FINE and FINEST both map to DEBUG.
        assertEquals(List.of(Log.DEBUG), logged(tag, "finest"));
    }

    @Test
    public void getLoggerTakesTheMostVerboseLoggableLevel() {
        String tag = "CSRCertViewModel";
        // Each call of getLogger is expected to read the loggable setting again, so the same
        // class's logger changes level between calls: VERBOSE gives ALL, DEBUG gives FINER and
        // WARN gives WARNING.
        ShadowLog.setLoggable(tag, Log.VERBOSE);
        assertEquals(Level.ALL, AndroidLoggingHandler.getLogger(CSRCertViewModel.class).getLevel());
        ShadowLog.setLoggable(tag, Log.DEBUG);
        assertEquals(Level.FINER, AndroidLoggingHandler.getLogger(CSRCertViewModel.class).getLevel());
        ShadowLog.setLoggable(tag, Log.WARN);
        assertEquals(Level.WARNING, AndroidLoggingHandler.getLogger(CSRCertViewModel.class).getLevel());
    }
}
