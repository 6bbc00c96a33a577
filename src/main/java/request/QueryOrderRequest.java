package request;

import com.google.gson.annotations.SerializedName;

public class QueryOrderRequest extends BaseRequest {
    @SerializedName("type")
    public String type;

    public QueryOrderRequest(String type) {
        this.type = type;
    }
}
