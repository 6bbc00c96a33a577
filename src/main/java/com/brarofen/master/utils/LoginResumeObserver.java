package com.brarofen.master.utils;

import android.text.TextUtils;

import androidx.lifecycle.v_2;
import androidx.lifecycle.y_2;

import d.o0_2;

import payment.AuthRepository;

// 从登录页面返回此页面时检查登录状态
class LoginResumeObserver implements v_2 {
    public final PermissionConfirmCallback confirmCallback;

    public LoginResumeObserver(PermissionConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void e(@o0_2 y_2 source,
                  @o0_2 androidx.lifecycle.q_2.a_2 event) {
        if (androidx.lifecycle.q_2.a_2.ON_RESUME == event) {
            // 登录成功，通过回调，放行
            if (!TextUtils.isEmpty(AuthRepository.token)) {
                confirmCallback.dialog.dismiss();
                confirmCallback.activity.getLifecycle().d(this);
                confirmCallback.emitter.onSuccess(confirmCallback.integer);
            }
            // 未成功登录，不处理
        } else if (androidx.lifecycle.q_2.a_2.ON_DESTROY == event) {
            // 活动销毁，取消监听
            confirmCallback.activity.getLifecycle().d(this);
        }
    }
}
