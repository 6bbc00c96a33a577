/*
 * Checks and requests storage access across Android versions and reports the outcome through a
 * PermissionCallback. Before Android 11 it asks for a runtime permission; from 11 on it opens a
 * settings screen through an intent and, when that screen returns, reads
 * Environment.isExternalStorageManager again instead of using the activity result. Both request
 * paths launch through ActivityForResultUtil and send the answer to onPermissionResult or
 * onManageStorageResult, which call onGranted or onDenied.
 */
package com.brarofen.master.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.di.CipherHelper;

import app.AppContext;

public class PermissionUtils {

    public static boolean hasStoragePermission() {
        // From Android 11 only all-files access counts; on 6 through 10 a runtime permission is
        // checked; below 6 permissions are granted at install time, so the answer is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return hasPermissions(CipherHelper.encryptPair("", ""));
        } else {
            return true;
        }
    }

    /**
     * A null array gives true, and so does an empty one; the first permission not granted returns
     * false at once.
     */
    public static boolean hasPermissions(String... permissions) {
        if (permissions == null) {
            return true;
        }
        
        Context context = AppContext.getContext();
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        
        return true;
    }

    public static void onPermissionResult(PermissionCallback callback, Boolean isGranted) {
        // Unboxing a null isGranted throws NullPointerException before any callback is reached.
        if (isGranted) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            if (callback != null) {
                callback.onDenied();
            }
        }
    }

    public static void onManageStorageResult(PermissionCallback callback, ActivityResult result) {
        // The ActivityResult is ignored; only the current all-files state decides, and reading it
        // needs Android 11.
        if (Environment.isExternalStorageManager()) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            if (callback != null) {
                callback.onDenied();
            }
        }
    }

    public static void requestStorageAccess(ComponentActivity activity, PermissionCallback callback) {
        // A null activity throws before any launcher is built.
        if (activity == null) {
            throw new RuntimeException(CipherHelper.encryptPair("", ""));
        }
        
        // Below Android 11 the CipherHelper string is the permission requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            new ActivityForResultUtil<String, Boolean>().launch(
                activity,
                new ActivityResultContracts.RequestPermission(),
                CipherHelper.encryptPair("", ""),
                isGranted -> onPermissionResult(callback, isGranted)
            );
        } else {
            Intent intent = new Intent(CipherHelper.encryptPair("", ""));
            // The data URI joins a CipherHelper prefix with this app's package name.
            intent.setData(Uri.parse(CipherHelper.encryptPair("", "") + activity.getPackageName()));
            new ActivityForResultUtil<Intent, ActivityResult>().launch(
                activity,
                new ActivityResultContracts.StartActivityForResult(),
                intent,
                result -> onManageStorageResult(callback, result)
            );
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
