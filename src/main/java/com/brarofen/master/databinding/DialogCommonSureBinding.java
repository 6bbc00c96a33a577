/*
 * Declares the data-binding surface of the common confirm dialog: bindable cancel and confirm
 * listeners, plus the spaces, texts and background view of the layout. Setters are abstract so the
 * generated subclass can flag the change and rebind; getters return the stored listener. The
 * static inflate and bind overloads all resolve to R.layout.dialog_common_sure. They fill in the
 * default binding component when none is passed.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogCommonSureBinding extends ViewDataBinding {
  /**
   * Change this only through setCancelListener so the dirty flag is raised; the implementation
   * binds it to cancelButton.
   */
  @Bindable
  public View.OnClickListener mCancelListener;

  /**
   * The implementation binds this to confirmButton, and only setConfirmListener raises its dirty
   * bit.
   */
  @Bindable
  public View.OnClickListener mConfirmListener;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View bgView;

  /**
   * The views arrive already resolved from the binding array. _localFieldCount is the number of
   * observable slots, and the implementation passes zero.
   */
  public DialogCommonSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space1, Space space2, Space space3, Space space4, TextView cancelButton,
      TextView contentText, TextView titleText, TextView confirmButton, View bgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.bgView = bgView;
  }

  public abstract void setCancelListener(@Nullable View.OnClickListener cancelListener);

  @Nullable
  public View.OnClickListener getCancelListener() {
    return mCancelListener;
  }

  public abstract void setConfirmListener(@Nullable View.OnClickListener confirmListener);

  @Nullable
  public View.OnClickListener getConfirmListener() {
    return mConfirmListener;
  }

  @NonNull
  public static DialogCommonSureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout inflates to a subclass of this binding.
    return (DialogCommonSureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_sure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCommonSureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_sure, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static DialogCommonSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonSureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonSureBinding)bind(component, view, R.layout.dialog_common_sure);
  }
}
