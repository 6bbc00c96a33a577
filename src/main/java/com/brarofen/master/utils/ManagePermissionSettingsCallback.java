/*
 * Reports PermissionUtils' storage-access result. On grant it dismisses the dialog and emits the
 * stored SDK level, so the chain moves on to the data-permission gate; a denial leaves the dialog
 * shown.
 */
package com.brarofen.master.utils;

// 权限请求结果回调
class ManagePermissionSettingsCallback implements PermissionUtils.PermissionCallback {
    public final ManagePermissionDialogCallback dialogCallback;

    public ManagePermissionSettingsCallback(ManagePermissionDialogCallback dialogCallback) {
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
