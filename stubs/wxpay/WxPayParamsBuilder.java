// Stand-in for the WeChat Pay SDK's app-pay request (the SDK is not served).
package wxpay;

/**
 * Holds a WeChat app-pay request's fields; each setter only stores its value.
 */
public class WxPayParamsBuilder {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageName;
    public String nonceStr;
    public String timestamp;
    public String sign;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
