/*
 * Final observer of FilePermissionHelper's chain that turns its outcome into listener calls.
 * Success calls onGranted. PermissionDeniedException calls onCancel, and any other error is
 * dropped without a call. It also hands the subscription to the helper so the destroy observer can
 * dispose it.
 */
package com.brarofen.master.utils;

import io.reactivex.rxjava3.core.SingleObserver;

public class PermissionResultCallback implements SingleObserver<Integer> {
    public final FilePermissionHelper helper;
    public final FilePermissionHelper.PermissionListener listener;

    public PermissionResultCallback(FilePermissionHelper helper, FilePermissionHelper.PermissionListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {
        // Stored on the helper so its ON_DESTROY observer can dispose this subscription.
        helper.disposable = d;
    }

    @Override
    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {
        // A null listener is allowed; the result is then ignored.
        if (listener != null) {
            listener.onGranted();
        }
    }

    @Override
    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
        if (e instanceof FilePermissionHelper.PermissionDeniedException) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
