package request;

import com.google.gson.annotations.SerializedName;

import payment.AuthRepository;

/**
 * Fields every request carries: the login token (empty when logged out) and the device id.
 */
public class BaseRequest {
    @SerializedName("token")
    public String token = AuthRepository.getToken();

    @SerializedName("deviceId")
    public String deviceId = AuthRepository.getDeviceId();
}
