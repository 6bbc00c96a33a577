/*
 * Completes a data-permission request. When the grant is reported, it dismisses the dialog and
 * emits the stored SDK level to the waiting observer, which resumes FilePermissionHelper's chain;
 * a denial leaves the dialog open.
 */
package com.brarofen.master.utils;

import storage.access.StoragePermissions;

// 权限请求结果回调
class DataPermissionSettingsCallback implements StoragePermissions.PermissionCallback {
    public final DataPermissionDialogCallback dialogCallback;

    public DataPermissionSettingsCallback(DataPermissionDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onGranted() {
        dialogCallback.dialog.dismiss();
        dialogCallback.emitter.onSuccess(dialogCallback.integer);
    }

    @Override
    public void onDenied() {
    }
}
