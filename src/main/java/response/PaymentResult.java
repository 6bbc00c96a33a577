package response;

import com.google.gson.annotations.SerializedName;

/**
 * A created order: its id and what the chosen pay way needs (WeChat app parameters as JSON or the
 * WeChat QR code url, the Alipay app order string, the Alipay QR content).
 */
public class PaymentResult {
    @SerializedName("orderId")
    public String orderId;

    @SerializedName("payParams")
    public String payParams;

    @SerializedName("orderInfo")
    public String orderInfo;

    @SerializedName("payInfo")
    public String payInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getPayParams() {
        return payParams;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
