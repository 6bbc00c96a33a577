// Stand-in for the pay SDKs' result callback (WeChat Pay / Alipay SDKs are not served).
package payapi;

public interface PayCallback {
    void onSuccess(String result);

    void onCancel();

    void onError(int code, String message);

    void onFailure(int code, String message);
}
