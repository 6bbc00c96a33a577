/*
 * Describes one payment channel read from JSON and maps its platform and method codes to an icon
 * drawable.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

import com.brarofen.my.master.R;

public class PayChannel {

    /**
     * 渠道ID
     */
    @SerializedName("id")
    public int channelId;

    /**
     * 支付渠道平台
     */
    @SerializedName("payPlatform")
    public int payPlatform;

    /**
     * 支付方式
     */
    @SerializedName("payMethod")
    public int payMethod;

    /**
     * 渠道标题
     */
    @SerializedName("title")
    public String title;

    public int getChannelId() {
        return channelId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public int getPayPlatform() {
        return payPlatform;
    }

    /**
     * Both codes must match a listed pair. Platform 1 or 4 combined with method 2 or 1 picks one
     * of four drawables. Any other pair, such as platform 2 with method 1, returns 0, which is not
     * a valid Android resource id.
     */
    public int getIconRes() {
        //微信
        if (payPlatform == 1 && payMethod == 2) {
            return R.drawable.icon_wechat_payment;
        }
        //微信扫码
        if (payPlatform == 4 && payMethod == 2) {
            return R.drawable.icon_wechat_scan_payment;
        }
        //支付宝
        if (payPlatform == 1 && payMethod == 1) {
            return R.drawable.icon_alipay_payment;
        }
        //支付宝扫码
        if (payPlatform == 4 && payMethod == 1) {
            return R.drawable.icon_alipay_scan_payment;
        }
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayPlatform(int payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
