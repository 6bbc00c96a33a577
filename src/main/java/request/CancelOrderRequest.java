package request;

import com.google.gson.annotations.SerializedName;

public class CancelOrderRequest extends BaseRequest {
    @SerializedName("id")
    public int id;

    public CancelOrderRequest(int id) {
        this.id = id;
    }
}
