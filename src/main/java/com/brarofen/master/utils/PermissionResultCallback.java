package com.brarofen.master.utils;

import i4.u0_2;

public class PermissionResultCallback implements u0_2<Integer> {
    public final FilePermissionHelper helper;
    public final FilePermissionHelper.PermissionListener listener;

    public PermissionResultCallback(FilePermissionHelper helper, FilePermissionHelper.PermissionListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void a(@h4.f_2 j4.f_2 d) {
        helper.disposable = d;
    }

    @Override
    public void onSuccess(@h4.f_2 Integer integer) {
        if (listener != null) {
            listener.onGranted();
        }
    }

    @Override
    public void onError(@h4.f_2 Throwable e) {
        if (e instanceof FilePermissionHelper.PermissionDeniedException) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
