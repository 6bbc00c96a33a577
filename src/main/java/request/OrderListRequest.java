package request;

import com.google.gson.annotations.SerializedName;

public class OrderListRequest extends BaseRequest {
    @SerializedName("offset")
    public int offset;

    @SerializedName("limit")
    public int limit;

    public OrderListRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
