/*
 * Backs the user's profile screen: exposes login state, a label built from the stored phone
 * number, appeal text and loading state as LiveData, and turns taps into analytics events plus
 * navigation. Customer service and appeal taps both query user info from the server, show loading
 * while the request runs and route by the result's type. Exit and logout taps only fire one-shot
 * events for an observer to act on; the actual logout goes through logoutUser or resetSession.
 */
package com.brarofen.master.module.mine;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.brarofen.master.module.about.AboutActivity;
import com.brarofen.master.module.customerservice.CustomerServiceActivity;
import com.brarofen.master.module.feedback.UserFeedbackActivity;
import com.brarofen.master.module.homepage.HomePageViewModel;
import com.brarofen.master.module.login.LoginActivity;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.module.wxrecover.WeChatRecoverActivity;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import analytics.Analytics;

import app.AppContext;
import app.AppProvider;

import base.BaseViewModel;

import channel.ChannelChecker;

import app.di.CipherHelper;

import dagger.hilt.android.lifecycle.HiltViewModel;

import db.ServiceResult;

import event.MutableEvent;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import link.LinkOpener;

import payment.AccountRepository;
import payment.ApiService;
import payment.AuthRepository;

import app.support.UnicornHelper;

@HiltViewModel
public class MineViewModel extends BaseViewModel {
    public final AuthRepository userRepository;
    public final AccountRepository dataService;
    public final ApiService accessChecker;
    /**
     * Recomputed from the repository's phone number through formatUserLabel each time it changes
     * while observed.
     */
    public final LiveData<String> userLabel;
    public final MutableLiveData<String> appealText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableEvent<?> exitEvent = new MutableEvent<>();
    public final MutableEvent<?> logoutEvent = new MutableEvent<>();

    @Inject
    public MineViewModel(AuthRepository userRepository, ApiService accessChecker,
            AccountRepository dataService) {
        this.userRepository = userRepository;
        this.dataService = dataService;
        this.accessChecker = accessChecker;
        this.userLabel = Transformations.map(userRepository.getPhoneLive(), MineViewModel::formatUserLabel);
        // Chosen once at construction: a channel match selects the alternate appeal string,
        // otherwise the default one.
        appealText.setValue(ChannelChecker.matches(
                CipherHelper.encryptPair("", "")) ? AppContext.getContext()
                .getString(R.string.mine_appeal_hw) : AppContext.getContext()
                .getString(R.string.mine_appeal));
    }

    /**
     * An empty or null phone gives the not-logged-in text; one longer than four characters keeps
     * only the last four, so 13812345678 becomes 5678, while four or fewer characters are used
     * whole.
     */
    public static String formatUserLabel(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return AppContext.getContext()
                    .getString(R.string.mine_no_login);
        }
        if (phone.length() > 4) {
            phone = phone.substring(phone.length() - 4);
        }
        return AppContext.getContext()
                .getString(R.string.mine_logged, phone);
    }

    public LiveData<Boolean> getLoginState() {
        return userRepository.getLoginState();
    }

    public LiveData<String> getUserLabel() {
        return userLabel;
    }

    public LiveData<String> getAppealText() {
        return appealText;
    }

    public LiveData<?> getExitEvent() {
        return exitEvent;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<?> getLogoutEvent() {
        return logoutEvent;
    }

    public static void openWeChatRecover(boolean isVip) {
        WeChatRecoverActivity.start(
                AppProvider.getCurrentActivity(),
                CipherHelper.encryptPair("", "")
        );
    }

    /**
     * Type 1 opens the in-app customer service screen with the payload, 2 opens the payload as a
     * link, 3 opens the UnicornHelper service, and any other type only shows a no-service toast.
     */
    public final void handleServiceResult(@NonNull ServiceResult result) {
        switch (result.getType()) {
            case 1:
                CustomerServiceActivity.start(
                        AppProvider.getCurrentActivity(),
                        result.getPayload()
                );
                break;
            case 2:
                LinkOpener.open(result.getPayload());
                break;
            case 3:
                UnicornHelper.openService(AppContext.getContext());
                break;
            default:
                ToastUtils.showToast(R.string.no_customer_service, 0);
        }
    }

    public void onAvatarClick() {
        // A null login value counts as logged out, so the login screen opens; only a confirmed
        // logged-in user is left where they are.
        if (NullSafe.booleanOrFalse(userRepository.getLoginState()
                .getValue())) {
            return;
        }
        LoginActivity.start(AppProvider.getCurrentActivity(),
                CipherHelper.encryptPair("", ""));
    }

    public void onMemberClick() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        checkMemberAccess(
                CipherHelper.encryptPair("", ""),
                is -> openWeChatRecover(is)
        );
    }

    /**
     * With access, the callback, if given, runs with false; without access, the member screen
     * opens for the category and the callback is not called.
     */
    public void checkMemberAccess(String category, HomePageViewModel.ResultCallback resultCallback) {
        if (accessChecker.hasAccess(category)) {
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
        } else {
            MemberActivity.start(AppProvider.getCurrentActivity(), category);
        }
    }

    /**
     * Opens nothing directly; the screen is chosen by handleServiceResult once fetchUserInfo
     * returns.
     */
    public void onCustomerServiceClick() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        fetchUserInfo();
    }

    public void onExitClick() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        exitEvent.trigger();
    }

    public void onLogoutClick() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        logoutEvent.trigger();
    }

    public void openAbout() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        AboutActivity.start(AppProvider.getCurrentActivity());
    }

    public void openFeedback() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        UserFeedbackActivity.start(AppProvider.getCurrentActivity());
    }

    public void logoutUser() {
        userRepository.logout();
    }

    /**
     * Unlike logoutUser, this also logs out of the UnicornHelper service before clearing the
     * repository session.
     */
    public void resetSession() {
        UnicornHelper.logout();
        userRepository.logout();
    }

    public void onAppealClick() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        fetchUserInfo();
    }

    /**
     * LiveData.setValue needs the main thread, so the callbacks below rely on queryUserInfo
     * delivering its result there; no scheduler is set here.
     */
    public void fetchUserInfo() {
        dataService.queryUserInfo(AuthRepository.getToken(), AuthRepository.getDeviceId())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription goes to addDisposable before loading is shown, so it is
                        // tracked from the start.
                        MineViewModel.this.addDisposable(d);
                        loadingState.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull ServiceResult chatServiceResult) {
                        // Loading is cleared before routing, so the indicator is hidden even when
                        // the result opens another screen.
                        loadingState.setValue(false);
                        handleServiceResult(chatServiceResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure, network or otherwise, ends loading and shows the same
                        // network-error toast; nothing is retried.
                        loadingState.setValue(false);
                        ToastUtils.showToast(R.string.net_error, 0);
                    }
                });
    }
}
