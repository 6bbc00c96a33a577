// Stand-in for the GravityEngine analytics SDK (cn.gravity.android, not served): the SDK's
// configuration, only what analytics/GravityTracker sets.
package cn.gravity.android;

import android.content.Context;

public class GEConfig {

    public enum ModeEnum {
        NORMAL, DEBUG, DEBUG_ONLY
    }

    public final Context context;
    public final String appId;
    public ModeEnum mode = ModeEnum.NORMAL;

    private GEConfig(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static GEConfig getInstance(Context context, String appId) {
        return new GEConfig(context, appId);
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
