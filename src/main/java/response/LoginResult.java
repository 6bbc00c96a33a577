package response;

import com.google.gson.annotations.SerializedName;

public class LoginResult {
    @SerializedName("token")
    public String token;

    @SerializedName("phone")
    public String phone;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }
}
