/*
 * Exposes the payment QR code dialog's background view and code image, plus one bindable click
 * listener. Static inflate and bind methods create or wrap an instance with the default binding
 * component unless one is given. The subclass implements setClickListener, so a new listener is
 * applied on the next rebind.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogWechatPayQrCodeBinding extends ViewDataBinding {

  @NonNull
  public final View dialogBg;

  @NonNull
  public final ImageView wechatPayQrCode;

  /**
   * The subclass reads this at rebind time. Change it through setClickListener so the view update
   * is scheduled.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The image view is passed before the background view, the reverse of the order in which the
   * fields are declared.
   */
  public DialogWechatPayQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wechatPayQrCode, View dialogBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.wechatPayQrCode = wechatPayQrCode;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static DialogWechatPayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWechatPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWechatPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<DialogWechatPayQrCodeBinding>inflateInternal(inflater, R.layout.dialog_wechat_pay_qr_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWechatPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWechatPayQrCodeBinding>inflateInternal(inflater, R.layout.dialog_wechat_pay_qr_code, null, false, component);
  }

  public static DialogWechatPayQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWechatPayQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating one.
    return (DialogWechatPayQrCodeBinding)bind(component, view, R.layout.dialog_wechat_pay_qr_code);
  }
}
