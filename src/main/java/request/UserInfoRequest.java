package request;

public class UserInfoRequest extends BaseRequest {

    public UserInfoRequest(String token, String deviceId) {
        this.token = token;
        this.deviceId = deviceId;
    }
}
