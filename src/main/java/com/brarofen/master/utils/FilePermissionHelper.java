/*
 * Runs three gates before file access and reports the outcome to a PermissionListener: login, then
 * storage-manage permission, then a storage permission check on SDK levels below TIRAMISU.
 * requestPermission wraps Build.VERSION.SDK_INT in a Single and flatMaps it through each check. A
 * passing check returns Single.just(code). A failing check returns a source that shows a
 * PermissionDialog on the UI thread and holds the observer until a dialog callback calls onSuccess
 * or onError. PermissionResultCallback stores the subscription in disposable, and a destroy
 * observer disposes it.
 */
package com.brarofen.master.utils;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brarofen.master.dialog.PermissionDialog;
import com.brarofen.my.master.R;

import app.AppContext;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import rxutil.RxUtils;

import payment.AuthRepository;

import storage.access.StoragePermissions;

public class FilePermissionHelper {

    /**
     * Set by PermissionResultCallback.onSubscribe; each requestPermission call replaces it with
     * that call's subscription.
     */
    public io.reactivex.rxjava3.disposables.Disposable disposable;

    /**
     * Marks a user refusal. PermissionResultCallback maps only this type to onCancel, and other
     * errors reach neither listener method.
     */
    public static class PermissionDeniedException extends Exception {
    }

    public interface PermissionListener {
        void onGranted();

        void onCancel();
    }

    /**
     * The dialog's PermissionConfirmCallback opens the login screen and keeps emitter until a
     * resume finds a token or the user cancels.
     */
    private void showLoginDialog(ComponentActivity activity, String from, SingleObserver emitter, Integer sdkInt) {
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setContentRes(R.string.dialog_no_login)
                .setSubtitleRes(R.string.dialog_no_login_title)
                .setListener(new PermissionConfirmCallback(this, activity, from, dialog, emitter, sdkInt));
        dialog.show();
    }

    private void showLoginDialogOnUi(ComponentActivity activity, String from, Integer sdkInt, SingleObserver emitter) {
        // runOnUiThread moves dialog creation onto the main thread, whatever thread subscribes to
        // the source.
        activity.runOnUiThread(
                () -> showLoginDialog(activity, from, emitter, sdkInt)
        );
    }

    private SingleSource<Integer> checkLoginPermission(boolean loginGuard, ComponentActivity activity,
                                      String from, Integer code) throws Throwable {
        // When loginGuard is true the login gate is skipped, even with no token.
        if (loginGuard) {
            return Single.just(code);
        }
        // TextUtils.isEmpty treats both null and "" as logged out.
        if (TextUtils.isEmpty(AuthRepository.token)) {
            // The lambda is a lazy SingleSource: the dialog appears only when the chain
            // subscribes, and the chain waits until a dialog callback finishes emitter.
            return emitter -> showLoginDialogOnUi(activity, from, code, emitter);
        }
        return Single.just(code);
    }

    private void showManagePermissionDialog(ComponentActivity activity, SingleObserver emitter, Integer sdkInt) {
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setSubtitleRes(R.string.request_manage_permission_title)
                .setContentRes(R.string.request_manage_permission_content)
                .setSubtitleGravity(Gravity.START)
                .setContentGravity(Gravity.START)
                .setConfirmRes(R.string.teaching_limit)
                .setListener(new ManagePermissionDialogCallback(this, activity, dialog, emitter, sdkInt));
        dialog.show();
    }

    private void showManagePermissionDialogOnUi(ComponentActivity activity, Integer sdkInt, SingleObserver emitter) {
        activity.runOnUiThread(
                () -> showManagePermissionDialog(activity, emitter, sdkInt)
        );
    }

    private SingleSource<Integer> checkManagePermission(ComponentActivity activity, Integer code) throws Throwable {
        // Uses PermissionUtils' check here, while the data gate uses StoragePermissions; the two
        // gates test separately.
        if (PermissionUtils.hasStoragePermission()) {
            return Single.just(code);
        } else {
            return emitter -> showManagePermissionDialogOnUi(activity, code, emitter);
        }
    }

    private void showDataPermissionDialog(ComponentActivity activity, SingleObserver emitter, Integer sdkInt) {
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setSubtitleRes(R.string.request_android_data_permission_title)
                .setContentRes(R.string.request_android_data_permission_content)
                .setTitleRes(R.string.wait_moment)
                .setConfirmRes(R.string.teaching_limit)
                .setListener(new DataPermissionDialogCallback(this, activity, dialog, emitter, sdkInt));
        dialog.show();
    }

    private void showDataPermissionDialogOnUi(ComponentActivity activity, Integer code, SingleObserver emitter) {
        activity.runOnUiThread(() -> showDataPermissionDialog(activity, emitter, code));
    }

    private SingleSource<Integer> checkDataPermission(ComponentActivity activity, Integer code) throws Throwable {
        // Example: on API 33 (TIRAMISU) or higher the gate passes without a dialog; on API 30 it
        // depends on StoragePermissions.hasStoragePermission.
        if (code >= Build.VERSION_CODES.TIRAMISU) {
            return Single.just(code);
        }
        if (StoragePermissions.hasStoragePermission(AppContext.getContext())) {
            return Single.just(code);
        } else {
            return emitter -> showDataPermissionDialogOnUi(activity, code, emitter);
        }
    }

    public void requestPermission(ComponentActivity activity, String from, boolean loginGuard, PermissionListener listener) {
        // The flatMap order fixes the order of dialogs: login, then manage, then data. An error
        // from any gate skips the later gates and goes straight to
        // PermissionResultCallback.onError.
        Single.just(Build.VERSION.SDK_INT)
                .flatMap(code -> checkLoginPermission(loginGuard, activity, from, code))
                .flatMap(code -> checkManagePermission(activity, code))
                .flatMap(code -> checkDataPermission(activity, code))
                .compose(RxUtils.Schedulers.applySchedulers())
                .subscribe(new PermissionResultCallback(this, listener));
        // A new observer is added on each call; on destroy it disposes the stored subscription if
        // it is still active, then removes itself.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull androidx.lifecycle.Lifecycle.Event event) {
                if (androidx.lifecycle.Lifecycle.Event.ON_DESTROY == event) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    activity.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
