/*
 * Supplies the application-wide settings that BaseApplication asks for and starts third-party
 * components. The instance is published in attachBaseContext, which the platform calls before
 * onCreate. onCreate then runs checkIntegrity. SDK start-up comes by two routes: initSdks marks
 * the agreement accepted, sets up MemberGoodsAdapter, starts analytics and tracking, while
 * onPrivacyAccepted(true) starts analytics and attaches MemberGoodsAdapter.
 */
package com.brarofen.master;

import android.content.Context;

import analytics.AnalyticsHelper;

import app.di.BaseApplication;
import app.di.CipherHelper;

import com.brarofen.master.utils.ToastUtils;

import config.AppConfig;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Objects;

import member.MemberGoodsAdapter;

import network.NetworkChecker;

import app.support.UnicornHelper;

import analytics.GravityTracker;

@HiltAndroidApp
public class App extends BaseApplication {

    /**
     * Null until attachBaseContext runs; getInstance returns it as is.
     */
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public int getDebugMode() {
        return 1;
    }

    @Override
    public int getLaunchType() {
        return 0;
    }

    @Override
    public String getChannel() {
        return CipherHelper.decode("", "");
    }

    @Override
    public int getFlavor() {
        return 0;
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so code run from onCreate can already reach getInstance.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        checkIntegrity();
        initNone();
    }

    public final void checkIntegrity() {
        String channel = CipherHelper.decode("", "");
        String checkChannel = CipherHelper.decode("", "");
        // Objects.equals also treats two nulls as equal, so the toast shows only when exactly one
        // value is null or the two differ.
        if (!Objects.equals(channel, checkChannel)) {
            ToastUtils.showToast(CipherHelper.decode("", ""), 1);
        }
    }

    public void initSdks() {
        AppConfig.setAgreementAccepted(true);
        MemberGoodsAdapter.setup(getApplicationContext());
        MemberGoodsAdapter.configure(getApplicationContext(), true);
        AnalyticsHelper.startAnalytics();
        // Passes the connectivity state at call time, so GravityTracker starts only if online
        // then.
        initTracking(NetworkChecker.isOnline(this));
    }

    @Override
    public void initTracking(boolean online) {
        if (online) {
            GravityTracker.init(this);
        }
        // UnicornHelper starts whether or not the device is online.
        UnicornHelper.init(this);
    }

    @Override
    public void onPrivacyAccepted(boolean accepted) {
        // A refusal starts nothing here.
        if (accepted) {
            initRbSdk();
            initUbSdk();
        }
    }

    public final void initNone() {
    }

    public final void initRbSdk() {
        AnalyticsHelper.startAnalytics();
    }

    public final void initUbSdk() {
        MemberGoodsAdapter.attach(this);
    }


}
