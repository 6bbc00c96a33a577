package analytics;

import android.content.Context;

/**
 * Starts the app's analytics once the user has accepted the privacy agreement: right after the
 * agreement ({@link #startAnalytics()}) or at a later start-up ({@link #initAnalytics(Context)}).
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void startAnalytics() {
        Analytics.setEnabled(true);
    }

    public static void initAnalytics(Context context) {
        startAnalytics();
    }
}
