// Stand-in for the GravityEngine analytics SDK (cn.gravity.android, not served): the SDK's
// configuration, only what analytics/GravityTracker sets.
package cn.gravity.android;

import android.content.Context;

public class GEConfig {

    public enum ModeEnum {
        NORMAL, DEBUG, DEBUG_ONLY
    }

    public final String appId;

    private GEConfig(String appId) {
        this.appId = appId;
    }

    public static GEConfig getInstance(Context context, String appId) {
        return new GEConfig(appId);
    }

    /** Nothing is sent, so the mode changes nothing. */
    public void setMode(ModeEnum mode) {
    }
}
