package analytics;

/**
 * Starts the app's analytics once the user has accepted the privacy agreement: right after the
 * agreement or at a later start-up.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void startAnalytics() {
        Analytics.setEnabled(true);
    }
}
