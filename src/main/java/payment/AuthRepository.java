package payment;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.DataStore;

import com.brarofen.master.utils.ResponseHelper;

import io.reactivex.rxjava3.core.Single;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import prefs.Preferences;

import request.LoginRequest;
import request.SendCodeRequest;

import response.LoginResult;

import rxutil.RxUtils;

/**
 * The user's sign-in: asks the server for a login code, logs in with it and keeps the token and
 * the phone number in {@link Preferences}.
 */
@Singleton
public class AuthRepository {
    public static final String KEY_TOKEN = "auth_token";
    public static final String KEY_PHONE = "auth_phone";
    public static final String KEY_DEVICE_ID = "auth_device_id";
    /** A new code may be requested once a minute. */
    public static final long CODE_INTERVAL_MS = 60_000L;
    /** Wrong codes accepted before a new code must be requested. */
    public static final int MAX_CODE_ATTEMPTS = 5;

    /** The login token; empty when logged out. */
    public static String token = Preferences.getInstance().getString(KEY_TOKEN, "");
    public static String deviceId;

    public final DataStore dataStore;
    public final ApiService permissionStore;
    public final ScanRepository orderRepository;
    public final MutableLiveData<Boolean> loginState;
    public final MutableLiveData<String> phoneLive;
    public long lastCodeTime;
    public int failedAttempts;

    @Inject
    public AuthRepository(DataStore dataStore, ApiService permissionStore, ScanRepository orderRepository) {
        this.dataStore = dataStore;
        this.permissionStore = permissionStore;
        this.orderRepository = orderRepository;
        this.loginState = new MutableLiveData<>(!TextUtils.isEmpty(token));
        this.phoneLive = new MutableLiveData<>(TextUtils.isEmpty(token) ? null : Preferences.getInstance().getString(KEY_PHONE, null));
    }

    public static String getToken() {
        return token == null ? "" : token;
    }

    public static synchronized String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Preferences.getInstance().getString(KEY_DEVICE_ID, "");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                Preferences.getInstance().putString(KEY_DEVICE_ID, deviceId);
            }
        }
        return deviceId;
    }

    public LiveData<Boolean> getLoginState() {
        return loginState;
    }

    public LiveData<String> getPhoneLive() {
        return phoneLive;
    }

    /** Asks the server to send a login code to the phone; refused within a minute of the last one. */
    public Single<Object> requestCode(String phone) {
        if (System.currentTimeMillis() - lastCodeTime < CODE_INTERVAL_MS) {
            return Single.error(new RequestTooOftenException());
        }
        return dataStore.sendCode(new SendCodeRequest(phone))
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers())
                .doOnSuccess(data -> {
                    lastCodeTime = System.currentTimeMillis();
                    failedAttempts = 0;
                });
    }

    /** Logs in with the phone and the code; after too many wrong codes a new code is needed first. */
    public Single<LoginResult> login(String phone, String code) {
        if (failedAttempts >= MAX_CODE_ATTEMPTS) {
            return Single.error(new TooOftenCodeException());
        }
        return dataStore.login(new LoginRequest(phone, code))
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers())
                .doOnSuccess(result -> saveLogin(result.getToken(), TextUtils.isEmpty(result.getPhone()) ? phone : result.getPhone()))
                .doOnError(error -> {
                    if (error instanceof ResponseHelper.ApiException && ((ResponseHelper.ApiException) error).getCode() == 2002) {
                        failedAttempts++;
                    }
                });
    }

    public void saveLogin(String newToken, String phone) {
        failedAttempts = 0;
        token = newToken;
        Preferences.getInstance().putString(KEY_TOKEN, newToken);
        Preferences.getInstance().putString(KEY_PHONE, phone);
        loginState.setValue(true);
        phoneLive.setValue(phone);
        permissionStore.refresh();
        orderRepository.reload();
    }

    /** Forgets the token and the phone, and with them the permissions and the orders. */
    public void logout() {
        token = "";
        Preferences.getInstance().putString(KEY_TOKEN, "");
        Preferences.getInstance().putString(KEY_PHONE, "");
        loginState.setValue(false);
        phoneLive.setValue(null);
        permissionStore.refresh();
        orderRepository.reload();
    }

    /** Thrown by {@link #login} after too many wrong codes. */
    public static class TooOftenCodeException extends Exception {
    }

    /** Thrown by {@link #requestCode} within a minute of the last code. */
    public static class RequestTooOftenException extends Exception {
    }
}
