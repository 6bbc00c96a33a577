package com.brarofen.master.module.wxrecover;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import app.di.CipherHelper;

import com.brarofen.master.utils.ClipboardUtils;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;

import dagger.hilt.android.lifecycle.HiltViewModel;

import db.AccountInfo;

import event.MutableEvent;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import payment.AuthRepository;
import payment.ScanRepository;

import base.BaseViewModel;

import java.util.Objects;

@HiltViewModel
public class WeChatViewModel extends BaseViewModel {
    public final ScanRepository repository;
    public final MutableEvent<?> closeEvent = new MutableEvent<>();
    public final MutableEvent<?> loginRequiredEvent = new MutableEvent<>();
    public final MutableLiveData<AccountInfo> recoverResult = new MutableLiveData<>();
    public String accountId;

    @Inject
    public WeChatViewModel(ScanRepository repository) {
        this.repository = repository;

        if (TextUtils.isEmpty(AuthRepository.token)) {
            loginRequiredEvent.trigger();
        } else {
            fetchRecoverData();
        }
    }

    public void fetchRecoverData() {
        repository.request(new String[]{CipherHelper.encryptPair("", ""),
                CipherHelper.encryptPair("", ""),
                CipherHelper.encryptPair("", "")}).subscribe(new SingleObserver<AccountInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(@NonNull AccountInfo result) {
                recoverResult.setValue(result);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtils.showToast(R.string.net_error, 0);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Only the two known entry sources are reported.
        if (Objects.equals(accountId, CipherHelper.encryptPair("", ""))) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        } else if (Objects.equals(accountId, CipherHelper.encryptPair("", ""))) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        }
    }

    public LiveData<AccountInfo> getRecoverResultLiveData() {
        return recoverResult;
    }

    public LiveData<?> getCloseEvent() {
        return closeEvent;
    }

    public LiveData<?> getLoginRequiredEvent() {
        return loginRequiredEvent;
    }

    public String getAccountId() {
        return accountId;
    }

    public void triggerClose() {
        closeEvent.trigger();
    }

    public void copyAccountId() {
        AccountInfo info = recoverResult.getValue();
        if (info == null) return;
        ClipboardUtils.copyToClipboard(info.getAccountId());
        ToastUtils.showToast(R.string.copy_success, 0);
    }

    public void copyPassword() {
        AccountInfo info = recoverResult.getValue();
        if (info == null) return;
        ClipboardUtils.copyToClipboard(info.getPassword());
        ToastUtils.showToast(R.string.copy_success, 0);
        if (Objects.equals(accountId, CipherHelper.encryptPair("", ""))) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        } else if (Objects.equals(accountId, CipherHelper.encryptPair("", ""))) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        }
    }

    public void copyToken() {
        AccountInfo info = recoverResult.getValue();
        if (info == null) return;
        ClipboardUtils.copyToClipboard(info.getToken());
        ToastUtils.showToast(R.string.copy_success, 0);
    }

    public void setAccountIdOnce(String accountId) {
        if (!TextUtils.isEmpty(this.accountId)) return;
        this.accountId = accountId;
        if (Objects.equals(accountId, CipherHelper.encryptPair("", ""))) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        } else if (Objects.equals(accountId, CipherHelper.encryptPair("", ""))) {
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
            Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        }
    }

}
