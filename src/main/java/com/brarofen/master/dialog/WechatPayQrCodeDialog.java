package com.brarofen.master.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogWechatPayQrCodeBinding;
import com.brarofen.master.utils.QrCodeUtils;
import com.brarofen.my.master.R;

import d.o0_2;

import j4.f_2;

import n5.i_2;

@BaseDialog.DialogConfig
public class WechatPayQrCodeDialog extends BaseDialog<DialogWechatPayQrCodeBinding> {

    public f_2 qrLoadTask;
    public String payCode;
    @h4.f_2
    public f_2 pollTask;
    public WechatPayQrCodeDialog.QrCodeSource qrCodeSource;

    public WechatPayQrCodeDialog(@o0_2 Context context) {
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
        binding.qrCodeImage.setImageBitmap(bitmap);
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
        pollTask = qrCodeSource.createTask(codeId, 2, false, true);

        if (qrLoadTask != null && !qrLoadTask.c()) {
            qrLoadTask.e();
        }
        qrLoadTask = i_2.i(()->generateQrBitmap(codeUrl), this::showQrBitmap, WechatPayQrCodeDialog::ignoreError);
        super.show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        binding.qrCodeImage.setImageBitmap(null);
        if (pollTask != null && !pollTask.c()) {
            pollTask.e();

            qrCodeSource.createTask(payCode, 2, true, true);
        }
        if (qrLoadTask != null && !qrLoadTask.c()) {
            qrLoadTask.e();
        }
    }


    public interface QrCodeSource {

        f_2 createTask(String codeId, int maxCount, boolean clear, boolean autoSuccess);
    }
}
