/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing:
 * configuration and user info are taken and dropped, service requests are only recorded here.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Entry point of the customer-service SDK. */
public class Unicorn {

    private static final List<String> serviceRequests = new ArrayList<>();

    /** Takes the app key, the options and the image loader; there is no service to configure. */
    public static void config(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
    }

    /** There is no SDK to start. */
    public static void initSdk() {
    }

    /** Nothing is sent, so the callback hears at once that the user info was taken. */
    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** There is no session to end. */
    public static void logout() {
    }

    /** Records a request to open the service chat under the given title; no chat opens. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        serviceRequests.add(title);
    }

    /** Titles of the service requests recorded so far. */
    public static List<String> getServiceRequests() {
        return Collections.unmodifiableList(serviceRequests);
    }
}
