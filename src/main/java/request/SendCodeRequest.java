package request;

import com.google.gson.annotations.SerializedName;

public class SendCodeRequest extends BaseRequest {
    @SerializedName("phone")
    public String phone;

    public SendCodeRequest(String phone) {
        this.phone = phone;
    }
}
