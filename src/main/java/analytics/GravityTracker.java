/*
 * Wraps an analytics SDK in static methods and keeps a three-state enabled flag that other code
 * can wait on. init checks support, then builds the SDK in normal mode and starts registration as
 * an Rx Observable that retries after a delay and delivers its end events on the main thread. On
 * success the listener stores the current client id, persists the config string from the response
 * and sets enabled from whether that string is valid; once retries are used up, enabled becomes
 * false. Ready callbacks added before the flag is known are queued under the class lock and posted
 * to the main thread when setEnabled runs.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.gravity.android.GEConfig;
import cn.gravity.android.GravityEngineSDK;
import cn.gravity.android.RegisterCallback;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rxutil.RxUtils;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

import prefs.Preferences;

import logging.Logger;

import app.AppContext;
import app.ContextUtils;

import app.di.CipherHelper;

public class GravityTracker {

    public static final String clientIdKey = CipherHelper.encryptPair("", "");
    public static final String configKey = CipherHelper.encryptPair("", "");
    public static final String appId = CipherHelper.encryptPair("", "");

    public static final String tag = GravityTracker.class.getSimpleName();

    /**
     * Main-looper handler, so queued ReadyCallbacks run on the main thread whichever thread calls
     * setEnabled.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks waiting for enabled to stop being null; guarded by the GravityTracker class lock
     * and emptied by setEnabled.
     */
    public static final List<ReadyCallback> pendingCallbacks =
            new ArrayList<>(5);

    /**
     * Null until initSdk runs; the tracking methods check it, so events sent before init are
     * dropped.
     */
    public static GravityEngineSDK sdk;

    /**
     * Boxed so that null means "not decided yet": isEnabled reads null as false, while
     * addReadyCallback queues on null.
     */
    public static Boolean enabled;

    /**
     * Set in onSubscribe and never cleared, so startRegistration subscribes at most once, even
     * after a final error.
     */
    public static Disposable subscription;

    public static GravityEngineSDK getSdk() {
        return sdk;
    }

    public static String getTag() {
        return tag;
    }

    public static String getStoredClientId() {
        return Preferences.getInstance().getString(clientIdKey, null);
    }

    public static String getStoredConfig() {
        return Preferences.getInstance().getString(configKey, null);
    }

    public static String getAppId() {
        return appId;
    }

    /**
     * An unsupported app returns before the SDK is built, leaving sdk null and enabled undecided.
     */
    public static void init(Application app) {
        if (!ContextUtils.isSupported(app)) return;
        initSdk(app);
    }

    /**
     * The config must be built with appId and its mode set before sharedInstance;
     * startRegistration needs sdk assigned first or it does nothing.
     */
    public static void initSdk(Context context) {
        GEConfig config = GEConfig.getInstance(context, appId);
        config.setMode(GEConfig.ModeEnum.NORMAL);
        sdk = GravityEngineSDK.sharedInstance(config);
        startRegistration();
    }

    /**
     * Observable.create runs register, whose listener ends the stream with onComplete or onError;
     * retryWhen resubscribes after an error using RxUtils.retryDelayed with 5 and 1000 ms, and
     * observeOn moves the end events to the main thread.
     */
    public static void startRegistration() {
        if (subscription == null && sdk != null)
            Observable.create(emitter -> register(emitter)).retryWhen(RxUtils.retryDelayed(null, 5, 1000L, TimeUnit.MILLISECONDS))
                    .observeOn(RxUtils.Schedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Keeping the disposable is what makes the null check in
                            // startRegistration block a second registration.
                            setSubscription(d);
                        }

                        @Override
                        public void onNext(@NonNull Object o) {
                        }

                        @Override
                        public void onComplete() {
                            getTag();
                            CipherHelper.encryptPair("", "");
                        }

                        // Reached only once retries are used up; it logs the message and sets
                        // enabled to false, so waiting callbacks get an answer.
                        @Override
                        public void onError(@NonNull Throwable e) {
                            Logger.e(getTag(), CipherHelper.encryptPair("", "") + e.getMessage());
                            e.printStackTrace();
                            setEnabled(false);
                        }
                    });
    }

    /**
     * Runs on every subscription attempt; an exception thrown synchronously by sdk.register goes
     * to onError, so retryWhen treats it like a reported failure.
     */
    public static void register(Emitter emitter) throws Throwable {
        try {
            sdk.register(appId, AppConfig.getRegisterName(), new RegisterListener(emitter), true);
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    /**
     * Null and empty strings are invalid, as is a string equal to the value
     * CipherHelper.encryptPair returns here.
     */
    public static boolean isValidConfig(String config) {
        return !TextUtils.isEmpty(config) && !CipherHelper.encryptPair("", "").equals(config);
    }

    /**
     * Unboxes enabled; it only runs from runnables that setEnabled posts after assigning a
     * non-null value.
     */
    public static void notifyCallback(ReadyCallback cb) {
        cb.onResult(enabled);
    }

    /**
     * Setting the flag and emptying the queue in one synchronized block means addReadyCallback
     * cannot queue after the drain and be missed. Example: two queued callbacks and
     * setEnabled(true) give two posted calls with true and an empty queue.
     */
    public static void setEnabled(boolean enable) {
        synchronized (GravityTracker.class) {
            enabled = enable;
            Iterator<ReadyCallback> iterator = pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                ReadyCallback callback = iterator.next();
                if (callback != null) mainHandler.post(() -> notifyCallback(callback));
                iterator.remove();
            }
        }
    }

    /**
     * An undecided (null) state reads as false.
     */
    public static boolean isEnabled() {
        return enabled != null && enabled;
    }

    /**
     * Does nothing when data is null or the field is missing or JSON null; a JSONException is
     * swallowed and enabled stays as it was. The raw string is saved before enabled is decided, so
     * getStoredConfig returns it even when it is invalid.
     */
    public static void parseConfig(JSONObject data) {
        if (data != null && !data.isNull(CipherHelper.encryptPair("", ""))) try {
            String config = data.getString(CipherHelper.encryptPair("", ""));
            Preferences.getInstance().putString(configKey, config);
            setEnabled(isValidConfig(config));
        } catch (JSONException ignored) {
        }
    }

    public static Disposable setSubscription(Disposable s) {
        subscription = s;
        return subscription;
    }

    /**
     * An unlocked read answers at once when the flag is known; the second check under the lock
     * closes the race with setEnabled before queuing. Known answers run on the caller's thread,
     * while queued ones run on the main thread. Null callbacks and unsupported contexts are
     * ignored and never called back.
     */
    public static void addReadyCallback(ReadyCallback callback) {
        if (!ContextUtils.isSupported(AppContext.getContext())) return;
        if (callback == null) return;
        Boolean enabled = GravityTracker.enabled;
        if (enabled != null) {
            callback.onResult(enabled);
            return;
        }
        synchronized (GravityTracker.class) {
            enabled = GravityTracker.enabled;
            if (enabled != null) {
                callback.onResult(enabled);
                return;
            }
            pendingCallbacks.add(callback);
        }
    }

    /**
     * No effect if the callback has already run or was never queued.
     */
    public static void removeReadyCallback(ReadyCallback callback) {
        if (!ContextUtils.isSupported(AppContext.getContext())) return;
        if (callback == null) return;
        synchronized (GravityTracker.class) {
            pendingCallbacks.remove(callback);
        }
    }

    public static void trackEvent(String event) {
        trackEventWithProperties(event, null);
    }

    public static void startTimer(String event) {
        if (sdk != null) sdk.timeEvent(event);
    }

    /**
     * A non-null map becomes a JSONObject; null properties are passed to track as null, not as an
     * empty object.
     */
    public static void trackEventWithProperties(String event, Map<String, Object> properties) {
        if (sdk != null) {
            JSONObject json = null;
            if (properties != null) json = new JSONObject(properties);
            sdk.track(event, json);
        }
    }

    /**
     * money is passed through unchanged, with a CipherHelper value as the second argument; dropped
     * before init.
     */
    public static void trackPayEvent(int money, String currencyType, String paymentType, String orderId) {
        if (sdk != null) sdk.trackPayEvent(money, CipherHelper.encryptPair("", ""), currencyType, paymentType, orderId);
    }

    /**
     * Forwards the SDK registration outcome to the emitter.
     */
    private static class RegisterListener implements RegisterCallback {

        /**
         * The Emitter from one Observable.create subscription; a new listener is made for each
         * attempt.
         */
        private final Emitter callback;

        public RegisterListener(Emitter callback) {
            this.callback = callback;
        }

        /**
         * Wrapping the message in an Exception errors the stream, and that lets retryWhen retry.
         */
        @Override
        public void onFailed(String message, JSONObject data) {
            getTag();
            CipherHelper.encryptPair("", "");
            Objects.toString(data);
            callback.onError(new Exception(message));
        }

        /**
         * The client id goes under a CipherHelper key, and config is read from req, not params,
         * before completing, so enabled is decided before onComplete reaches the observer.
         */
        @Override
        public void onSuccess(JSONObject req, JSONObject params) {
            getTag();
            CipherHelper.encryptPair("", "");
            Objects.toString(req);
            getTag();
            CipherHelper.encryptPair("", "");
            Objects.toString(params);
            Preferences.getInstance().putString(CipherHelper.encryptPair("", ""), getSdk().getCurrentClientId());
            handleConfig(req);
            callback.onComplete();
        }
    }

    public static void handleConfig(JSONObject data) {
        parseConfig(data);
    }

    /**
     * Receives the decided enabled state exactly once per add, unless it is removed first.
     */
    @FunctionalInterface
    public interface ReadyCallback {

        void onResult(boolean enabled);
    }
}
