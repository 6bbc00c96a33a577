package request;

import com.google.gson.annotations.SerializedName;

public class OrderStatusRequest extends BaseRequest {
    @SerializedName("orderId")
    public String orderId;

    public OrderStatusRequest(String orderId) {
        this.orderId = orderId;
    }
}
