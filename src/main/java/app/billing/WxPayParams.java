package app.billing;

/**
 * 微信支付参数
 */
public class WxPayParams {
    @vd.c_2("package")
    public String packageName;

    /**
     * appid，应用id
     */
    @vd.c_2("appid")
    public String appId;

    /**
     * 商户号
     */
    @vd.c_2("partnerid")
    public String partnerId;

    /**
     * 预支付交易会话标识
     */
    @vd.c_2("prepayid")
    public String prepayId;

    /**
     * 随机字符串
     */
    @vd.c_2("noncestr")
    public String nonceStr;

    /**
     * 签名
     */
    @vd.c_2("sign")
    public String sign;

    /**
     * 时间戳
     */
    @vd.c_2("timestamp")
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
