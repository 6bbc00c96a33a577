package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics calls. Once the user has accepted the privacy agreement
 * ({@link AnalyticsHelper}), each call goes to {@link GravityTracker}; before that nothing is kept.
 * The screens use several names for the same two calls, an event (with optional properties) and
 * a purchase; they all end in {@link #trackEvent(String, Map)} and {@link #trackPayment}.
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

    public static void logPurchase(int amount, String orderId, int payWay, String productName) {
        trackPayment(amount, orderId, payWay, productName);
    }

    public static void trackEventWithParams(String event, Map<String, ?> params) {
        trackEvent(event, params);
    }

    public static void logEvent(String event) {
        trackEvent(event, null);
    }

    public static void logEvent(String event, Map<String, ?> params) {
        trackEvent(event, params);
    }

    public static void logEventWithParams(String event, Map<String, ?> params) {
        trackEvent(event, params);
    }

    public static void onEvent(String event) {
        trackEvent(event, null);
    }

    public static void onEvent(String event, Map<String, ?> params) {
        trackEvent(event, params);
    }

    public static void onEventWithParams(String event, Map<String, ?> params) {
        trackEvent(event, params);
    }

    public static void track(String event) {
        trackEvent(event, null);
    }

    public static void logAction(String event) {
        trackEvent(event, null);
    }

    public static void markEvent(String event) {
        trackEvent(event, null);
    }

    public static void report(String event) {
        trackEvent(event, null);
    }

    public static void logCancel(String event) {
        trackEvent(event, null);
    }

    public static void logScreen(String event) {
        trackEvent(event, null);
    }

    public static void logView(String event) {
        trackEvent(event, null);
    }

    public static void trackScreen(String event) {
        trackEvent(event, null);
    }

    public static void trackPageView(String event) {
        trackEvent(event, null);
    }

    public static void trackPageLeave(String event) {
        trackEvent(event, null);
    }
}
