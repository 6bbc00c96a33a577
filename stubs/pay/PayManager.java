// Stand-in for the WeChat Pay / Alipay app-pay SDKs (not served; billing is not rebuilt).
// It never reports success: every pay request is answered as failed through the app's callback.
package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import alipay.AlipayRequest;

import payapi.PayCallback;

import wxpay.WxPayParamsBuilder;

public final class PayManager {
    /** WeChat's general error code. */
    public static final int WX_ERR_COMM = -1;
    /** Alipay's "order payment failed" code. */
    public static final int ALIPAY_FAILED = 4000;

    private PayManager() {
    }

    /** Starts an app payment; the request type picks the SDK (WeChat or Alipay). */
    public static void pay(Object request, Activity activity, PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request instanceof WxPayParamsBuilder) {
                callback.onError(WX_ERR_COMM, "WeChat Pay is not available");
            } else if (request instanceof AlipayRequest) {
                callback.onFailure(ALIPAY_FAILED, "Alipay is not available");
            } else {
                callback.onError(WX_ERR_COMM, "unknown pay request");
            }
        });
    }
}
