/*
 * Shows a payment QR code in a dialog and keeps a polling task running while it is open. showPayQr
 * records the code id and the QrCodeSource, starts a poll through createTask with clear set to
 * false, replaces any pending QR render with a new background one, then shows the dialog.
 * onDismiss clears the image. If the poll is still live, it disposes it and calls createTask once
 * more with clear set to true, discarding that handle. It then cancels any unfinished render.
 */
package com.brarofen.master.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogWechatPayQrCodeBinding;
import com.brarofen.master.utils.QrCodeUtils;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;

import tasks.AsyncTasks;

@BaseDialog.DialogConfig
public class WechatPayQrCodeDialog extends BaseDialog<DialogWechatPayQrCodeBinding> {

    public Disposable qrLoadTask;
    public String payCode;
    @io.reactivex.rxjava3.annotations.NonNull
    public Disposable pollTask;
    public WechatPayQrCodeDialog.QrCodeSource qrCodeSource;

    public WechatPayQrCodeDialog(@NonNull Context context) {
        super(context, R.style.Theme_Common_Dialog);
        binding.setClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public static Bitmap generateQrBitmap(String data) throws Exception {
        return QrCodeUtils.createQrCode(data, 300, R.drawable.icon_wechat_payment);
    }

    private void showQrBitmap(Bitmap bitmap) throws Throwable {
        binding.wechatPayQrCode.setImageBitmap(bitmap);
    }

    public static void ignoreError(Throwable t) throws Throwable {
        //ignore qr code generate error
    }


    public String getPayCode() {
        return payCode;
    }

    public void showPayQr(String codeUrl, String codeId, QrCodeSource qrCodeSource) {
        payCode = codeId;
        this.qrCodeSource = qrCodeSource;
        // The poll starts with maxCount 2 and autoSuccess true before the dialog shows. payCode
        // must be set first because onDismiss reuses it.
        pollTask = qrCodeSource.createTask(codeId, 2, false, true);

        // Disposing an earlier render stops a bitmap from a previous URL from replacing the new
        // one.
        if (qrLoadTask != null && !qrLoadTask.isDisposed()) {
            qrLoadTask.dispose();
        }
        qrLoadTask = AsyncTasks.execute(()->generateQrBitmap(codeUrl), this::showQrBitmap, WechatPayQrCodeDialog::ignoreError);
        super.show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        binding.wechatPayQrCode.setImageBitmap(null);
        if (pollTask != null && !pollTask.isDisposed()) {
            pollTask.dispose();

            qrCodeSource.createTask(payCode, 2, true, true);
        }
        if (qrLoadTask != null && !qrLoadTask.isDisposed()) {
            qrLoadTask.dispose();
        }
    }


    public interface QrCodeSource {

        Disposable createTask(String codeId, int maxCount, boolean clear, boolean autoSuccess);
    }
}
