// Stand-in for the GravityEngine analytics SDK (cn.gravity.android, not served). It records the
// events it is given in memory and sends nothing; registration happens locally (a client id made
// on the device, an empty server reply).
package cn.gravity.android;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GravityEngineSDK {

    /** One recorded event: its name and its properties (null when it had none). */
    static final class Event {
        final String name;
        final JSONObject properties;
        final long time;

        Event(String name, JSONObject properties, long time) {
            this.name = name;
            this.properties = properties;
            this.time = time;
        }
    }

    private static final Map<String, GravityEngineSDK> instances = new HashMap<>();

    public final GEConfig config;
    private final List<Event> events = new ArrayList<>();
    private final Map<String, Long> timedEvents = new HashMap<>();
    private String clientId;

    private GravityEngineSDK(GEConfig config) {
        this.config = config;
    }

    public static synchronized GravityEngineSDK sharedInstance(GEConfig config) {
        GravityEngineSDK sdk = instances.get(config.appId);
        if (sdk == null) {
            sdk = new GravityEngineSDK(config);
            instances.put(config.appId, sdk);
        }
        return sdk;
    }

    public void register(String appId, String name, RegisterCallback callback, boolean sync) {
        synchronized (this) {
            if (clientId == null) {
                clientId = UUID.randomUUID().toString();
            }
        }
        if (callback != null) {
            callback.onSuccess(new JSONObject(), new JSONObject());
        }
    }

    public synchronized String getCurrentClientId() {
        return clientId;
    }

    /** Starts timing {@code event}; the next track of it carries the elapsed time. */
    public synchronized void timeEvent(String event) {
        timedEvents.put(event, System.currentTimeMillis());
    }

    public synchronized void track(String event, JSONObject properties) {
        long now = System.currentTimeMillis();
        Long start = timedEvents.remove(event);
        if (start != null) {
            try {
                properties = properties == null ? new JSONObject() : new JSONObject(properties.toString());
                properties.put("$event_duration", (now - start) / 1000.0);
            } catch (org.json.JSONException ignored) {
                // the event is recorded without its duration
            }
        }
        events.add(new Event(event, properties, now));
    }

    public synchronized void trackPayEvent(int amount, String payReason, String currency, String payType, String orderId) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("amount", amount);
            properties.put("pay_reason", payReason);
            properties.put("currency", currency);
            properties.put("pay_type", payType);
            properties.put("order_id", orderId);
        } catch (org.json.JSONException ignored) {
            // the event is recorded with what was set
        }
        events.add(new Event("$pay", properties, System.currentTimeMillis()));
    }
}
