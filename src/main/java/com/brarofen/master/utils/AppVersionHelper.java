/*
 * Looks up this app's own package through the package manager and returns its version name, so
 * callers can show it without handling errors.
 */
package com.brarofen.master.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version as the package manager reports it.
 */
public final class AppVersionHelper {

    private AppVersionHelper() {
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A package without a versionName gives an empty string, the same as the not-found
            // case, so null never reaches callers.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
