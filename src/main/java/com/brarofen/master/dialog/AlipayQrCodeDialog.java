/*
 * Shows a payment QR code inside a WebView and ties its lifetime to an order request. showQrCode
 * stores the order details, starts createOrder through the supplied OrderCreator, fills the HTML
 * template with the QR content and shows the dialog; onDismiss disposes a still-running request,
 * calls createOrder again with reset true, and blanks the WebView.
 */
package com.brarofen.master.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.atmob.app.lib.base.BaseDialog;
import com.brarofen.master.databinding.DialogAlipayQrCodeBinding;
import com.brarofen.my.master.R;

import app.di.CipherHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import util.ThemeHelper;

/**
 * 支付宝支付二维码弹窗。
 *
 * <p>内嵌 Web 页面展示二维码。</p>
 */
@BaseDialog.DialogConfig
public class AlipayQrCodeDialog extends BaseDialog<DialogAlipayQrCodeBinding> {
  /**
   * Holds the page markup; showQrCode replaces a placeholder in it with the QR content.
   */
  public static final String htmlTemplate = CipherHelper.encryptPair("", "");
  public String orderNo;
  @io.reactivex.rxjava3.annotations.NonNull
  public Disposable payRequest;
  public OrderCreator orderCreator;

  public String getOrderNo() {
    return orderNo;
  }

  @SuppressLint("SetJavaScriptEnabled")
  public AlipayQrCodeDialog(@NonNull Context context) {
    super(context, R.style.Theme_Common_Dialog);
    setCanceledOnTouchOutside(false);
    binding.webViewQrCode.getSettings().setJavaScriptEnabled(true); // 启用JavaScript
    binding.webViewQrCode.getSettings().setLoadsImagesAutomatically(true); // 自动加载图片

    // Scales the page to the screen width as a percentage: a width of 1080 gives (int)(63.88889 *
    // 1080 / 110) = 627.
    binding.webViewQrCode.setInitialScale((int) (63.88889f * ThemeHelper.getScreenWidth() / 110f));
    binding.webViewQrCode.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // 返回false，以WebView在当前页面加载新的URL，返回true则代表需要我们自己处理（比如使用Intent跳转），
        // 如果不想使用系统的浏览器，这里可以进行一些处理，如替换当前url实现自己加载或通过Intent跳转来实现。
        return false;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 逻辑和上一个方法一样
        return false;
      }
    });

    binding.setClickListener(this::onCloseClick);
  }

  private void onCloseClick(View v) {
    dismiss();
  }

  public void showQrCode(String qrCode, String orderNo, OrderCreator orderCreator) {
    this.orderCreator = orderCreator;
    this.orderNo = orderNo;
    // Keeps the Disposable so onDismiss can tell whether the request is still active; the platform
    // argument is fixed at 4 and auto-renew at true.
    payRequest = orderCreator.createOrder(orderNo, 4, false, true);
    binding.webViewQrCode.loadDataWithBaseURL(
        null,
        htmlTemplate.replace(CipherHelper.encryptPair("",
          ""), qrCode),
        CipherHelper.encryptPair("", ""),
        CipherHelper.encryptPair("", ""),
        null
    );

    super.show();
  }

  @Override
  public void onDismiss() {
    super.onDismiss();
    // Only a request not yet disposed triggers the reset call, so dismissing after it has finished
    // skips it.
    if (payRequest != null && !payRequest.isDisposed()) {
      payRequest.dispose();
      orderCreator.createOrder(orderNo, 4, true, true);
    }
    binding.webViewQrCode.loadDataWithBaseURL(
        null,
        "",
        CipherHelper.encryptPair("", ""),
        CipherHelper.encryptPair("", ""),
        null
    );
  }

  public interface OrderCreator {
    Disposable createOrder(String orderNo, int payPlatform, boolean reset, boolean isAutoRenew);
  }
}
