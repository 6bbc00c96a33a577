/*
 * Static helper that forwards the app id from AppProvider.
 */
package com.brarofen.master.utils;

import android.app.Activity;

import app.AppProvider;

public class AppUtil {
    public static int getAppId() {
        return AppProvider.getAppId();
    }

    public static Activity getActivity(int appId) {
        return null;
    }
}
