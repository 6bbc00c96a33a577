/*
 * Holds WeChat Pay request parameters read from JSON by Gson. Each field is bound to the lowercase
 * key in its annotation, and every value, including timestamp, is kept as a string.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class WxPayParams {
    /**
     * The JSON key is package, a reserved word in Java, so the field is named packageName and the
     * annotation maps it back.
     */
    @SerializedName("package")
    public String packageName;

    /**
     * appid，应用id
     */
    @SerializedName("appid")
    public String appId;

    /**
     * 商户号
     */
    @SerializedName("partnerid")
    public String partnerId;

    /**
     * 预支付交易会话标识
     */
    @SerializedName("prepayid")
    public String prepayId;

    /**
     * 随机字符串
     */
    @SerializedName("noncestr")
    public String nonceStr;

    /**
     * 签名
     */
    @SerializedName("sign")
    public String sign;

    /**
     * 时间戳
     */
    @SerializedName("timestamp")
    public String timestamp;

    public String getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
