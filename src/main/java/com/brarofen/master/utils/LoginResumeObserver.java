/*
 * After the login screen is opened from the login dialog, it waits for the activity to resume with
 * a non-empty AuthRepository.token. It then dismisses the dialog, detaches itself and completes
 * the pending Single with the stored SDK level. A resume with no token leaves the dialog and
 * observer in place, so a later resume can try again. Destroy only detaches.
 */
package com.brarofen.master.utils;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;

import payment.AuthRepository;

// 从登录页面返回此页面时检查登录状态
class LoginResumeObserver implements LifecycleEventObserver {
    public final PermissionConfirmCallback confirmCallback;

    public LoginResumeObserver(PermissionConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source,
                  @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            // 登录成功，通过回调，放行
            if (!TextUtils.isEmpty(AuthRepository.token)) {
                confirmCallback.dialog.dismiss();
                // Removed before emitting, so a later resume cannot emit a second success to the
                // same observer.
                confirmCallback.activity.getLifecycle().removeObserver(this);
                confirmCallback.emitter.onSuccess(confirmCallback.integer);
            }
            // 未成功登录，不处理
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            // 活动销毁，取消监听
            confirmCallback.activity.getLifecycle().removeObserver(this);
        }
    }
}
