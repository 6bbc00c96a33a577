/*
 * Carries one purchase order filled from JSON by Gson and turns its raw fields into display
 * values. Text getters read Android string resources through AppContext.getContext(), and some of
 * them compare or format with values from CipherHelper.encryptPair. Money is kept in integer
 * cents. status and payMethod are small integer codes mapped to labels, and unknown codes give
 * empty text.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

import com.brarofen.master.utils.DateFormatUtils;
import com.brarofen.my.master.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import app.di.CipherHelper;
import app.AppContext;

public class Order {

    /**
     * Source-retained annotation that here serves only as a holder for the status codes. Only 0
     * and 2 are named, and getStatusText shows nothing for any other value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatus {
        int SUCCESS = 0;
        int PENDING_PAYMENT = 2;
    }

    /**
     * ID
     */
    @SerializedName("id")
    public int id;

    /**
     * 项目ID
     */
    @SerializedName("itemId")
    public int itemId;

    /**
     * 项目名称
     */
    @SerializedName("itemName")
    public String itemName;

    /**
     * 授权码
     */
    @SerializedName("auths")
    public String auths;

    /**
     * 授权码
     */
    @SerializedName("authCode")
    public String authCode;

    /**
     * 有效期开始时间
     */
    @SerializedName("startTimestamp")
    public long startTimestamp;

    /**
     * 有效期截止时间
     */
    @SerializedName("endTimestamp")
    public long endTimestamp;

    /**
     * 是否永久授权 false：否，true：是
     */
    @SerializedName("permanent")
    public boolean permanent;

    /**
     * 金额 单位分
     */
    @SerializedName("amount")
    public int amount;

    /**
     * 教程地址
     */
    @SerializedName("tutorialUrl")
    public String tutorialUrl;

    /**
     * 业务订单号
     */
    @SerializedName("outTradeNo")
    public String outTradeNo;
    /**
     * 订单到期提示
     */
    @SerializedName("expirationDesc")
    public String expirationDesc;
    /**
     * 订单状态：0-成功，2-待支付
     */
    @SerializedName("status")
    public int status;

    /**
     * 订单创建时间
     */
    @SerializedName("createTime")
    public String createTime;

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

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    /**
     * Divides as a double and prints with Double.toString, so 1990 gives "19.9", 2000 gives "20.0"
     * and 5 gives "0.05".
     */
    public String getAmountText() {
        return String.valueOf(amount / 100.0);
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAuths() {
        return auths;
    }

    public String getCreateTime() {
        // A createTime equal to the helper value is shown as empty text, and anything else is
        // returned as stored.
        if (CipherHelper.encryptPair("", "").equals(createTime)) {
            return "";
        } else {
            return createTime;
        }
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getExpirationDesc() {
        return expirationDesc;
    }

    public String getValidityText() {
        // Permanent orders get a fixed helper string and ignore endTimestamp. Otherwise
        // endTimestamp is formatted with a pattern taken from the helper.
        if (permanent) {
            return CipherHelper.encryptPair("", "");
        } else {
            return DateFormatUtils.formatDate(CipherHelper.encryptPair("", ""), endTimestamp);
        }
    }

    public int getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getStatusText() {
        // Status 0 yields order_success and status 2 yields order_todo_pay. Any other code, such
        // as 1, yields an empty string rather than null.
        switch (status) {
            case OrderStatus.SUCCESS:
                return AppContext.getContext().getString(R.string.order_success);
            case OrderStatus.PENDING_PAYMENT:
                return AppContext.getContext().getString(R.string.order_todo_pay);
            default:
                return "";
        }
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public int getPayPlatform() {
        return payPlatform;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getTutorialUrl() {
        return tutorialUrl;
    }

    /** The pay way's name: 2 WeChat, 1 Alipay. */
    public String getTypeName() {
        // Any payMethod other than 1 or 2, such as 0, gives an empty string.
        switch (payMethod) {
            case 2:
                return AppContext.getContext().getString(R.string.order_pay_wechat);
            case 1:
                return AppContext.getContext().getString(R.string.order_pay_alipay);
            default:
                return "";
        }
    }

    public boolean isPermanent() {
        return permanent;
    }

    /**
     * True only when auths matches one of three helper values and the status is SUCCESS. A pending
     * order (status 2) with a matching auths is not active.
     */
    public boolean isActive() {
        return (Objects.equals(auths, CipherHelper.encryptPair("", ""))
                || Objects.equals(auths, CipherHelper.encryptPair("", "")) || Objects.equals(auths, CipherHelper.encryptPair("", "")))
                && status == OrderStatus.SUCCESS;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
