/*
 * Shows a toast against the application-wide context, from either a string resource id or a
 * literal string, with a short or long duration.
 */
package com.brarofen.master.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.AppContext;

public class ToastUtils {

    /**
     * These equal Toast.LENGTH_SHORT and Toast.LENGTH_LONG (0 and 1), so they pass straight to
     * Toast.makeText; the ToastDuration annotation marks parameters meant to take them.
     */
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    public static void showToast(@StringRes int stringId, @ToastDuration int duration) {
        Toast.makeText(AppContext.getContext(), stringId, duration).show();
    }

    public static void showToast(String text, @ToastDuration int duration) {
        Toast.makeText(AppContext.getContext(), text, duration).show();
    }

    // ---------------------------------------------------------------------------------------------
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToastDuration {
    }

}
