package com.brarofen.master.utils;

import androidx.activity.ComponentActivity;

import analytics.Analytics;

import app.di.CipherHelper;

import com.brarofen.master.dialog.PermissionDialog;

import i4.u0_2;

public class ManagePermissionDialogCallback implements PermissionDialog.PermissionListener {
    public final FilePermissionHelper helper;

    public final ComponentActivity activity;

    public final PermissionDialog dialog;
    public final u0_2 emitter;

    public final Integer integer;

    public ManagePermissionDialogCallback(FilePermissionHelper helper,
                                          ComponentActivity activity,
                                          PermissionDialog dialog,
                                          u0_2 emitter,
                                          Integer it) {
        this.helper = helper;
        this.activity = activity;
        this.dialog = dialog;
        this.emitter = emitter;
        integer = it;
    }

    @Override
    public void onConfirm() {
        Analytics.report(CipherHelper.encryptPair("", ""));
        PermissionUtils.requestManagePermission(activity, new ManagePermissionSettingsCallback(this));
    }

    @Override
    public void onCancel() {
        Analytics.report(CipherHelper.encryptPair("", ""));
        emitter.onError(new FilePermissionHelper.PermissionDeniedException());
    }
}
