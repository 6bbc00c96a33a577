/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing:
 * configuration, user info and service requests are only recorded here.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Entry point of the customer-service SDK. */
public class Unicorn {

    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static boolean initialized;
    private static YSFUserInfo userInfo;
    private static final List<String> serviceRequests = new ArrayList<>();

    /** Keeps the app key, the options and the image loader. */
    public static void config(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appKey = key;
        options = ysfOptions;
        imageLoader = loader;
    }

    /** Marks the SDK as started. */
    public static void initSdk() {
        initialized = true;
    }

    /** Keeps the user info; nothing is sent, so the callback hears at once that it was taken. */
    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Forgets the user info. */
    public static void logout() {
        userInfo = null;
    }

    /** Records a request to open the service chat under the given title; no chat opens. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        serviceRequests.add(title);
    }

    public static String getAppKey() {
        return appKey;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static UnicornImageLoader getImageLoader() {
        return imageLoader;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    /** Titles of the service requests recorded so far. */
    public static List<String> getServiceRequests() {
        return Collections.unmodifiableList(serviceRequests);
    }
}
