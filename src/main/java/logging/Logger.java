/*
 * Writes error-level entries to the Android log, putting the text "null" in place of a null
 * message.
 */
package logging;

import android.util.Log;

/**
 * The app's log.
 */
public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message == null ? "null" : message);
    }
}
