/*
 * Handles the buttons of the dialog that FilePermissionHelper shows when StoragePermissions
 * reports no storage permission below TIRAMISU. Confirm logs an analytics event and asks
 * StoragePermissions for the permission, passing a DataPermissionSettingsCallback that completes
 * the pending Single with integer once the permission is granted. Cancel logs an event and fails
 * the Single with PermissionDeniedException, which PermissionResultCallback turns into the
 * listener's onCancel.
 */
package com.brarofen.master.utils;

import androidx.activity.ComponentActivity;

import analytics.Analytics;

import app.di.CipherHelper;

import com.brarofen.master.dialog.PermissionDialog;

import io.reactivex.rxjava3.core.SingleObserver;

import storage.access.StoragePermissions;

public class DataPermissionDialogCallback implements PermissionDialog.PermissionListener {
    public final FilePermissionHelper helper;

    public final ComponentActivity activity;

    public final PermissionDialog dialog;
    /**
     * Observer of the Single built in checkDataPermission; the request chain stays pending until
     * something calls onSuccess or onError on it.
     */
    public final SingleObserver emitter;

    /**
     * The SDK level passed down the chain, emitted again unchanged when the request succeeds.
     */
    public final Integer integer;

    public DataPermissionDialogCallback(FilePermissionHelper helper,
                                        ComponentActivity activity,
                                        PermissionDialog dialog,
                                        SingleObserver emitter,
                                        Integer it) {
        this.helper = helper;
        this.activity = activity;
        this.dialog = dialog;
        this.emitter = emitter;
        integer = it;
    }

    @Override
    public void onConfirm() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        StoragePermissions.requestStoragePermission(
                activity, new DataPermissionSettingsCallback(this)
        );
    }

    @Override
    public void onCancel() {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        emitter.onError(new FilePermissionHelper.PermissionDeniedException());
    }
}
