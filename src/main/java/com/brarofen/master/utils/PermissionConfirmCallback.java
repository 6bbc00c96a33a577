/*
 * Handles the login-required dialog. Confirm opens LoginActivity with a value mapped from from
 * through PrefUtils, then attaches a LoginResumeObserver that completes the chain once a resume
 * finds a token. Cancel fails the pending Single with PermissionDeniedException.
 * LoginResumeObserver reads this object's fields directly.
 */
package com.brarofen.master.utils;

import androidx.activity.ComponentActivity;

import com.brarofen.master.dialog.PermissionDialog;
import com.brarofen.master.module.login.LoginActivity;

import io.reactivex.rxjava3.core.SingleObserver;

public class PermissionConfirmCallback implements PermissionDialog.PermissionListener {
    public final FilePermissionHelper helper;
    // 用于跳转登录页面
    public final ComponentActivity activity;
    // 判定源头
    public final String from;
    // 对话框
    public final PermissionDialog dialog;
    /**
     * Completed by LoginResumeObserver on success or by onCancel here.
     */
    public final SingleObserver emitter;

    /**
     * SDK level re-emitted unchanged once login succeeds.
     */
    public final Integer integer;

    public PermissionConfirmCallback(FilePermissionHelper helper, ComponentActivity activity,
                                     String from, PermissionDialog dialog, SingleObserver emitter, Integer it) {
        this.helper = helper;
        this.activity = activity;
        this.from = from;
        this.dialog = dialog;
        this.emitter = emitter;
        integer = it;
    }

    @Override
    public void onConfirm() {
        // 注册监听，在 onResume 时检查登录状态
        LoginActivity.start(activity, PrefUtils.mapValue(from));
        // Each confirm adds another observer, and the dialog stays open until a resume sees a
        // token.
        activity.getLifecycle().addObserver(new LoginResumeObserver(this));
    }

    @Override
    public void onCancel() {
        emitter.onError(new FilePermissionHelper.PermissionDeniedException());
    }
}
