/*
 * Drives phone-and-code login. The layout writes into phoneInput and codeInput. onRequestCodeClick
 * validates the phone and asks AuthRepository for a code. A successful request starts a 60-second
 * countdown that keeps requesting true, so repeat requests are refused locally. onLoginClick
 * checks phone, code and agreement in that order, then calls the repository. It turns each kind of
 * failure into its own toast and analytics event, or fires loginSuccessEvent. Both requests set
 * loading around the call and hand their subscriptions to addDisposable.
 */
package com.brarofen.master.module.login;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import app.di.CipherHelper;

import base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;

import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.ResponseHelper;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import io.reactivex.rxjava3.annotations.NonNull;

import event.MutableEvent;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import payment.AuthRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.Disposable;

import timer.TimerUtils;

/**
 * 登录界面的 ViewModel
 * 职责：
 * 1. 管理手机号与验证码的输入状态。
 * 2. 处理“获取验证码”的请求及 60 秒倒计时逻辑。
 * 3. 处理表单校验（手机号合法性、验证码非空、协议勾选）。
 * 4. 调用 Repository 执行登录/发码网络请求，并管理 Loading 状态与 Toast 提示。
 * 5. 统计登录相关页面与操作事件。
 */
@HiltViewModel
public class LoginViewModel extends BaseViewModel {

    public final AuthRepository repository;

    /**
     * Set true when either request subscribes and false when it succeeds or fails.
     */
    public final MutableEvent<Boolean> loading = new MutableEvent<>();


    public final MutableLiveData<String> phoneInput = new MutableLiveData<>();

    /**
     * Starts false. It is true from a successful code request until the countdown completes or
     * stopCountdown runs. While true, sendVerificationCode sends nothing.
     */
    public final MutableLiveData<Boolean> requesting = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> agreed = new MutableLiveData<>(false);
    /**
     * Remaining seconds as text, written on each timer tick; it has no value until the first
     * countdown starts.
     */
    public final MutableLiveData<String> countdown = new MutableLiveData<>();

    public final MutableLiveData<String> codeInput = new MutableLiveData<>();

    public final MutableLiveData<CharSequence> hintText = new MutableLiveData<>();

    /**
     * Fired by a successful login or by notifyLoginSuccess; LoginActivity finishes when it
     * observes it.
     */
    public final MutableEvent<?> loginSuccessEvent = new MutableEvent<>();

    /**
     * Written by initSource; once it holds a non-empty value, later calls leave it unchanged.
     */
    public String source;

    @Inject
    public LoginViewModel(AuthRepository repository) {
        this.repository = repository;
        initialize();
    }

    public final void initialize() {
    }

    public LiveData<CharSequence> getHintText() {
        return hintText;
    }

    public LiveData<?> getLoginSuccessEvent() {
        return loginSuccessEvent;
    }

    public MutableLiveData<Boolean> getAgreed() {
        return agreed;
    }

    public LiveData<Boolean> getRequesting() {
        return requesting;
    }

    public MutableLiveData<String> getPhoneInput() {
        return phoneInput;
    }

    public LiveData<String> getCountdown() {
        return countdown;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getCodeInput() {
        return codeInput;
    }

    /**
     * Applies the same phone and code checks as onLoginClick, but without the agreement check or
     * any toast: the phone must pass isValidPhone and the code must be non-null and non-empty.
     */
    public boolean isFormValid(String phone, String code) {
        if (!isValidPhone(phone)) {
            return false;
        }
        return code != null && code.length() > 0;
    }

    public final boolean isValidPhone(String phone) {
        // The pattern is built from the CipherHelper result on every call, before the null check.
        Pattern p = Pattern.compile(CipherHelper.encryptPair("", ""));
        if (phone == null) {
            return false;
        }
        // Trimming first means leading or trailing spaces do not make an otherwise matching number
        // fail; a string of only spaces becomes empty and is rejected.
        phone = phone.trim();
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // matches() requires the whole trimmed string to fit the pattern, not just a part of it.
        return p.matcher(phone).matches();
    }

    public void notifyLoginSuccess() {
        loginSuccessEvent.trigger();
    }

    public void onRequestCodeClick() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        String phone = phoneInput.getValue();
        // Numbers that fail validation never reach the repository; they are tracked and answered
        // with the login_phone_num_11 toast.
        if (isValidPhone(phone)) {
            sendVerificationCode(phone);
        } else {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
            ToastUtils.showToast(R.string.login_phone_num_11, Toast.LENGTH_SHORT);
        }
    }

    public void onLoginClick() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));

        String phone = phoneInput.getValue();

        // Checks stop at the first failure. For example, a bad phone with an empty code only shows
        // the phone message, and the agreement box is not looked at.
        if (!isValidPhone(phone)) {
            ToastUtils.showToast(R.string.login_phone_num_11, Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(codeInput.getValue())) {
            ToastUtils.showToast(R.string.login_code_hint, Toast.LENGTH_SHORT);
            return;
        }

        if (!NullSafe.booleanOrFalse(agreed.getValue())) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
            ToastUtils.showToast(R.string.login_please_agree, Toast.LENGTH_SHORT);
            return;
        }

        repository.login(phoneInput.getValue(), codeInput.getValue())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // The subscription goes to addDisposable before loading is shown, so it is
                        // registered with the view model from the start.
                        LoginViewModel.this.addDisposable(disposable);
                        loading.setValue(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        loading.setValue(false);
                        // Errors are sorted from most specific to least: too-often, network, an
                        // ApiException with code 2002 (verification-code error toast), any other
                        // ApiException (its own message is shown), then a generic failure toast.
                        // Each branch sends its own analytics event.
                        if (throwable instanceof AuthRepository.TooOftenCodeException) {
                            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                            ToastUtils.showToast(R.string.login_too_often_toast, Toast.LENGTH_SHORT);
                        } else if (throwable instanceof NetworkErrorException) {
                            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                            ToastUtils.showToast(R.string.net_error, Toast.LENGTH_SHORT);
                        } else {
                            ResponseHelper.ApiException apiException = null;
                            if (throwable instanceof ResponseHelper.ApiException) {
                                apiException = (ResponseHelper.ApiException) throwable;
                            }
                            if (apiException != null) {
                                if (apiException.getCode() == 2002) {
                                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                                    ToastUtils.showToast(R.string.login_verification_code_error_toast, Toast.LENGTH_SHORT);
                                } else {
                                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                                    ToastUtils.showToast(apiException.getErrorMessage(), Toast.LENGTH_SHORT);
                                }
                            } else {
                                Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                                ToastUtils.showToast(R.string.login_failed_toast, Toast.LENGTH_SHORT);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Object data) {
                        // Clears loading and shows the toast before firing loginSuccessEvent,
                        // which makes LoginActivity finish.
                        loading.setValue(false);
                        ToastUtils.showToast(R.string.login_success, Toast.LENGTH_SHORT);
                        loginSuccessEvent.trigger();
                        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                    }
                });
    }

    public void initSource(String source) {
        // Only the first non-empty source is kept. Example: initSource("a") then initSource("b")
        // leaves "a" and sends one event. A null or empty source is still stored and tracked, but
        // a later call may then overwrite it.
        if (!TextUtils.isEmpty(this.source)) {
            return;
        }
        this.source = source;
        Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), source));
    }

    /**
     * Current countdown subscription; it is replaced by each startCountdown and also registered
     * through addDisposable.
     */
    public Disposable countdownTimer; // 缓存倒计时任务

    public final void startCountdown() {
        // 取消已有的倒计时
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        // Set before the timer starts, so a second request during the countdown hits the guard in
        // sendVerificationCode.
        requesting.setValue(true);
        countdownTimer = TimerUtils.interval(
                0L,
                1L,
                60L,
                TimeUnit.SECONDS,
                aLong -> {
                    // 更新剩余秒数
                    updateCountdown(aLong);
                },
                this::onCountdownComplete
        );
        // Registered through addDisposable as well, alongside being kept in countdownTimer for
        // stopCountdown.
        addDisposable(countdownTimer);
    }

    public final void stopCountdown() {
        // 取消倒计时
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        // Clears requesting immediately, so a new code can be requested without waiting for the
        // timer to finish.
        requesting.setValue(false);
    }

    public final void sendVerificationCode(String phone) {
        // While a countdown runs, the request is refused locally with the
        // login_request_code_frequently_toast message, and no network call is made.
        if (NullSafe.booleanOrFalse(requesting.getValue())) {
            ToastUtils.showToast(R.string.login_request_code_frequently_toast, Toast.LENGTH_SHORT);
            return;
        }
        repository.requestCode(phone)
                .subscribe(new SingleObserver<Object>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        LoginViewModel.this.addDisposable(disposable);
                        loading.setValue(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        loading.setValue(false);
                        // A too-often error from the repository leaves any running countdown
                        // alone; every other failure stops it, so the user can retry right away.
                        if (throwable instanceof AuthRepository.RequestTooOftenException) {
                            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                            ToastUtils.showToast(R.string.login_request_code_frequently_toast, Toast.LENGTH_SHORT);
                        } else {
                            throwable.printStackTrace();
                            stopCountdown();
                            Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                            ToastUtils.showToast(R.string.login_verification_code_request_failed_toast, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Object data) {
                        // The countdown starts only after the repository reports success, and
                        // loading is cleared afterwards.
                        startCountdown();
                        loading.setValue(false);
                        ToastUtils.showToast(R.string.login_verification_code_request_success_toast, Toast.LENGTH_SHORT);
                    }
                });
    }

    private void updateCountdown(Long aLong) throws Throwable {
        // Shows 60 minus the tick value: tick 0 shows "60" and tick 59 shows "1".
        countdown.setValue(String.valueOf(60L - aLong));
    }

    private void onCountdownComplete() throws Throwable {
        // Re-enables code requests when the timer completes; countdown keeps the last text it
        // showed.
        requesting.setValue(false);
    }
}
