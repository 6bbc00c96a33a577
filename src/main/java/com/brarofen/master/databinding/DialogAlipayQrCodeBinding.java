/*
 * Abstract binding for the dialog_alipay_qr_code layout, holding its mask view, the
 * UntouchableWebView and a bindable click listener. A subclass implements setClickListener. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and cast the binding it
 * returns.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.widget.UntouchableWebView;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogAlipayQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final View viewMask;

  @NonNull
  public final UntouchableWebView webViewQrCode;

  /**
   * Stored by setClickListener implementations and returned as is by getClickListener; null until
   * set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Both views are resolved by the subclass and only stored here.
   */
  public DialogAlipayQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewMask, UntouchableWebView webViewQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMask = viewMask;
    this.webViewQrCode = webViewQrCode;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogAlipayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlipayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed is dialog_alipay_qr_code.
    return (DialogAlipayQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alipay_qr_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAlipayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAlipayQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alipay_qr_code, null, false, component);
  }

  /**
   * The view must be the root of a dialog_alipay_qr_code layout for the binding to match it.
   */
  public static DialogAlipayQrCodeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlipayQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlipayQrCodeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_alipay_qr_code);
  }
}
