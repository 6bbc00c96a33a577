package request;

import com.google.gson.annotations.SerializedName;

public class CreateOrderRequest extends BaseRequest {
    @SerializedName("itemId")
    public int itemId;

    @SerializedName("payPlatform")
    public int payPlatform;

    @SerializedName("payMethod")
    public int payMethod;

    public CreateOrderRequest(int itemId, int payPlatform, int payMethod) {
        this.itemId = itemId;
        this.payPlatform = payPlatform;
        this.payMethod = payMethod;
    }
}
