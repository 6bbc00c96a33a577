package request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest extends BaseRequest {
    @SerializedName("phone")
    public String phone;

    @SerializedName("code")
    public String code;

    public LoginRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
