// Stand-in for the GravityEngine analytics SDK (cn.gravity.android, not served): the outcome of
// the SDK's user registration.
package cn.gravity.android;

import org.json.JSONObject;

public interface RegisterCallback {

    void onFailed(String message, JSONObject data);

    void onSuccess(JSONObject request, JSONObject response);
}
