package request;

import com.google.gson.annotations.SerializedName;

public class AccountInfoRequest extends BaseRequest {
    @SerializedName("auths")
    public String[] auths;

    public AccountInfoRequest(String[] auths) {
        this.auths = auths;
    }
}
