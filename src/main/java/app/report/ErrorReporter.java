package app.report;

import android.util.Log;

/**
 * Records errors that the app catches and carries on from (written to the log with their stack
 * trace; nothing is sent anywhere).
 */
public final class ErrorReporter {

    public static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        if (error != null) {
            Log.e(TAG, String.valueOf(error.getMessage()), error);
        }
    }
}
