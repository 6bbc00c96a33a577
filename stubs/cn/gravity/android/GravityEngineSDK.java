// Stand-in for the GravityEngine analytics SDK (cn.gravity.android, not served). It takes the
// events it is given and sends nothing; registration happens locally (a client id made on the
// device, an empty server reply).
package cn.gravity.android;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GravityEngineSDK {

    private static final Map<String, GravityEngineSDK> instances = new HashMap<>();

    private String clientId;

    public static synchronized GravityEngineSDK sharedInstance(GEConfig config) {
        GravityEngineSDK sdk = instances.get(config.appId);
        if (sdk == null) {
            sdk = new GravityEngineSDK();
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

    /** Nothing is sent, so there is nothing to time. */
    public void timeEvent(String event) {
    }

    /** Nothing is sent. */
    public void track(String event, JSONObject properties) {
    }

    /** Nothing is sent. */
    public void trackPayEvent(int amount, String payReason, String currency, String payType, String orderId) {
    }
}
