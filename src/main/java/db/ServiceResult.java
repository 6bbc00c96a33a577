package db;

import com.google.gson.annotations.SerializedName;

/**
 * How the customer service is reached: type 1 a web page, 2 a link, 3 the in-app chat; the
 * payload is the page or link.
 */
public class ServiceResult {
    @SerializedName("type")
    public int type;

    @SerializedName("payload")
    public String payload;

    public int getType() {
        return type;
    }

    public String getPayload() {
        return payload;
    }
}
