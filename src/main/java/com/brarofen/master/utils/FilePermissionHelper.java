package com.brarofen.master.utils;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.v_2;
import androidx.lifecycle.y_2;

import com.brarofen.master.dialog.PermissionDialog;
import com.brarofen.my.master.R;

import core.AppContext;

import d.o0_2;

import i4.r0_2;
import i4.u0_2;
import i4.x0_2;

import n5.i_2;

import payment.AuthRepository;

import storage.access.StoragePermissions;

public class FilePermissionHelper {

    public j4.f_2 disposable;

    public static class PermissionDeniedException extends Exception {
    }

    public interface PermissionListener {
        void onGranted();

        void onCancel();
    }

    private void showLoginDialog(ComponentActivity activity, String from, u0_2 emitter, Integer passIgnore) {
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setContentRes(R.string.dialog_no_login)
                .setSubtitleRes(R.string.dialog_no_login_title)
                .setListener(new PermissionConfirmCallback(this, activity, from, dialog, emitter, passIgnore));
        dialog.show();
    }

    private void showLoginDialogOnUi(ComponentActivity activity, String from, Integer passIgnore, u0_2 emitter) {
        activity.runOnUiThread(
                () -> showLoginDialog(activity, from, emitter, passIgnore)
        );
    }

    private x0_2 checkLoginPermission(boolean loginGuard, ComponentActivity activity,
                                      String from, Integer code) throws Throwable {
        if (loginGuard) {
            return r0_2.O0(code);
        }
        if (TextUtils.isEmpty(AuthRepository.token)) {
            return emitter -> showLoginDialogOnUi(activity, from, code, emitter);
        }
        return r0_2.O0(code);
    }

    private void showManagePermissionDialog(ComponentActivity activity, u0_2 emitter, Integer passIgnore) {
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setSubtitleRes(R.string.request_manage_permission_title)
                .setContentRes(R.string.request_manage_permission_content)
                .setSubtitleGravity(Gravity.START)
                .setContentGravity(Gravity.START)
                .setConfirmRes(R.string.teaching_limit)
                .setListener(new ManagePermissionDialogCallback(this, activity, dialog, emitter, passIgnore));
        dialog.show();
    }

    private void showManagePermissionDialogOnUi(ComponentActivity activity, Integer passIgnore, u0_2 emitter) {
        activity.runOnUiThread(
                () -> showManagePermissionDialog(activity, emitter, passIgnore)
        );
    }

    private x0_2 checkManagePermission(ComponentActivity activity, Integer code) throws Throwable {
        if (PermissionUtils.hasStoragePermission()) {
            return r0_2.O0(code);
        } else {
            return emitter -> showManagePermissionDialogOnUi(activity, code, emitter);
        }
    }

    private void showDataPermissionDialog(ComponentActivity activity, u0_2 emitter, Integer passIgnore) {
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setSubtitleRes(R.string.request_android_data_permission_title)
                .setContentRes(R.string.request_android_data_permission_content)
                .setTitleRes(R.string.wait_moment)
                .setConfirmRes(R.string.teaching_limit)
                .setListener(new DataPermissionDialogCallback(this, activity, dialog, emitter, passIgnore));
        dialog.show();
    }

    private void showDataPermissionDialogOnUi(ComponentActivity activity, Integer code, u0_2 emitter) {
        activity.runOnUiThread(() -> showDataPermissionDialog(activity, emitter, code));
    }

    private x0_2 checkDataPermission(ComponentActivity activity, Integer code) throws Throwable {
        if (code >= Build.VERSION_CODES.TIRAMISU) {
            return r0_2.O0(code);
        }
        if (StoragePermissions.hasStoragePermission(AppContext.getContext())) {
            return r0_2.O0(code);
        } else {
            return emitter -> showDataPermissionDialogOnUi(activity, code, emitter);
        }
    }

    public void requestPermission(ComponentActivity activity, String from, boolean loginGuard, PermissionListener listener) {
        r0_2.O0(Build.VERSION.SDK_INT)
                .s0(code -> checkLoginPermission(loginGuard, activity, from, code))
                .s0(code -> checkManagePermission(activity, code))
                .s0(code -> checkDataPermission(activity, code))
                .p(i_2.e_2.g())
                .d(new PermissionResultCallback(this, listener));
        activity.getLifecycle().a(new v_2() {
            @Override
            public void e(@o0_2 y_2 source, @o0_2 androidx.lifecycle.q_2.a_2 event) {
                if (androidx.lifecycle.q_2.a_2.ON_DESTROY == event) {
                    if (disposable != null && !disposable.c()) {
                        disposable.e();
                    }
                    activity.getLifecycle().d(this);
                }
            }
        });
    }
}
