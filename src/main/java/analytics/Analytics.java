package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics calls. Once the user has accepted the privacy agreement
 * ({@link AnalyticsHelper}), each call goes to {@link GravityTracker}; before that nothing is kept.
 * Two calls: an event (with optional properties) and a purchase.
 */
public final class Analytics {

    public static final String CURRENCY = "CNY";

    private static volatile boolean enabled;

    private Analytics() {
    }

    static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void trackEvent(String event, Map<String, ?> params) {
        if (!enabled) {
            return;
        }
        GravityTracker.trackEventWithProperties(event, params == null ? null : new HashMap<String, Object>(params));
    }

    public static void trackEvent(String event) {
        trackEvent(event, null);
    }

    /** A purchase: amount in fen, the order, the pay way and the product's name. */
    public static void trackPayment(int amount, String orderId, int payWay, String productName) {
        if (!enabled) {
            return;
        }
        GravityTracker.trackPayEvent(amount, CURRENCY, String.valueOf(payWay), orderId);
    }
}
