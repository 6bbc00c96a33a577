/*
 * Drives the about screen: it shows the version name and opens two browser pages, sending an
 * analytics event for each. It also hides a device info toast behind repeated taps on viewTrial.
 * onVersionTap and resetTapCount share tapCount, and countdownTask holds the five second timer
 * that onDestroy disposes.
 */
package com.brarofen.master.module.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brarofen.master.databinding.ActivityAboutBinding;
import com.brarofen.master.module.browser.BrowserActivity;
import com.brarofen.master.utils.AppUtil;
import com.brarofen.master.utils.AppVersionHelper;
import com.brarofen.master.utils.ToastUtils;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.core.Observable;

import config.ActivityConfigurator;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.di.CipherHelper;

import analytics.Analytics;

import config.AppConfig;

import payment.AuthRepository;

@AndroidEntryPoint
public class AboutActivity extends Hilt_AboutActivity<ActivityAboutBinding> {

    public int tapCount = 0;
    public Disposable countdownTask;

    public static void start(Context context) {
        Intent it = new Intent(context, AboutActivity.class);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(it);
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }


    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onPrivacyClick(View v) {
        Analytics.trackEvent(CipherHelper.decode("", ""));
        BrowserActivity.start(this, CipherHelper.decode("", ""));
    }

    private void onAgreementClick(View v) {
        Analytics.trackEvent(CipherHelper.decode("", ""));
        BrowserActivity.start(this, CipherHelper.decode("", ""));
    }

    private void resetTapCount(Long i) throws Throwable {
        tapCount = 0;
    }

    /**
     * The first tap starts a 5000 ms window and sets the count to 1. Later taps add one until the
     * count reaches 10, and any tap at 10 shows the info without changing the count. So the 11th
     * tap inside the window shows it, and so does each tap after that until the timer resets the
     * count to 0. Later taps do not restart the window, so it runs from the first tap.
     */
    private void onVersionTap(View v) {
        if (tapCount == 0) {
            if (countdownTask != null && !countdownTask.isDisposed()) {
                countdownTask.dispose();
            }

            // Fires once after 5000 ms; resetTapCount ignores the emitted value.
            countdownTask = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                    .subscribe(this::resetTapCount);
            tapCount++;
        } else if (tapCount == 10) {
            showDeviceInfo();
        } else {
            tapCount++;
        }
    }

    public final void showDeviceInfo() {
        // Builds label and value pairs for the channel code, app id, device id and token into one
        // string for a short toast.
        StringBuilder printer = new StringBuilder();
        printer.append(CipherHelper.decode("", "")).append(AppConfig.getChannelCode());
        printer.append(CipherHelper.decode("", "")).append(AppUtil.getAppId());
        printer.append(CipherHelper.decode("", "")).append(AuthRepository.getDeviceId());
        printer.append(CipherHelper.decode("", ""));
        String config = AuthRepository.getToken();
        // An empty or null token is replaced by a fixed decoded string, so the toast still shows a
        // value.
        if (TextUtils.isEmpty(config)) {
            config = CipherHelper.decode("", "");
        }
        printer.append(config);
        ToastUtils.showToast(printer.toString(), Toast.LENGTH_SHORT);
    }

    public final void initView() {
        binding.tvVersionCode.setText(AppVersionHelper.getVersionName(getBaseContext()));
        binding.toolBar.setNavigationOnClickListener(this::onBackClick);
        setupToolbar(binding.toolBar);
        binding.setListener(this::onPrivacyClick);
        binding.setPrivacyListener(this::onAgreementClick);
        binding.viewTrial.setOnClickListener(this::onVersionTap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTask != null && !countdownTask.isDisposed()) {
            countdownTask.dispose();
        }
    }
}
