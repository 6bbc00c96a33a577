/*
 * Abstract binding for the dialog_agreement layout, exposing its spacers, texts and background
 * views plus five bindable variables: the agreed flag and four click listeners. Callers set the
 * variables through the abstract setters, whose subclass implementation reflects them onto the
 * views. The getters return whatever was last stored, which is null before any set. Instances come
 * from the static inflate and bind methods, which pass the layout id to ViewDataBinding and cast
 * the result.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Space spaceOne1;

  @NonNull
  public final Space spaceOne2;

  @NonNull
  public final Space spaceOne3;

  @NonNull
  public final Space spaceOne4;

  @NonNull
  public final Space spaceOne5;

  @NonNull
  public final Space spaceTwo1;

  @NonNull
  public final Space spaceTwo2;

  @NonNull
  public final Space spaceTwo3;

  @NonNull
  public final Space spaceTwo4;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOneContent;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTwoContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTwoTitle;

  @NonNull
  public final View viewOneBg;

  @NonNull
  public final View viewTwoBg;

  /**
   * A nullable Boolean; the implementation in this package unboxes null as false when it decides
   * which step layout gets the flag.
   */
  @Bindable
  public Boolean agreed;

  /**
   * The implementation attaches this listener to tvAgree.
   */
  @Bindable
  public View.OnClickListener confirmListener;

  /**
   * The implementation attaches this listener to tvCancel.
   */
  @Bindable
  public View.OnClickListener cancelListener;

  /**
   * The implementation attaches this listener to tvPolicy.
   */
  @Bindable
  public View.OnClickListener policyListener;

  /**
   * The implementation attaches this listener to tvService.
   */
  @Bindable
  public View.OnClickListener serviceListener;

  /**
   * Only stores the views the subclass resolved. The field count is 0 in the implementation here,
   * because nothing observable is watched.
   */
  public DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceOne1, Space spaceOne2, Space spaceOne3, Space spaceOne4, Space spaceOne5,
      Space spaceTwo1, Space spaceTwo2, Space spaceTwo3, Space spaceTwo4, TextView tvAgree,
      TextView tvOneContent, TextView tvPolicy, TextView tvOneTitle, TextView tvService,
      TextView tvTwoContent, TextView tvCancel, TextView tvTwoTitle, View viewOneBg,
      View viewTwoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceOne1 = spaceOne1;
    this.spaceOne2 = spaceOne2;
    this.spaceOne3 = spaceOne3;
    this.spaceOne4 = spaceOne4;
    this.spaceOne5 = spaceOne5;
    this.spaceTwo1 = spaceTwo1;
    this.spaceTwo2 = spaceTwo2;
    this.spaceTwo3 = spaceTwo3;
    this.spaceTwo4 = spaceTwo4;
    this.tvAgree = tvAgree;
    this.tvOneContent = tvOneContent;
    this.tvPolicy = tvPolicy;
    this.tvOneTitle = tvOneTitle;
    this.tvService = tvService;
    this.tvTwoContent = tvTwoContent;
    this.tvCancel = tvCancel;
    this.tvTwoTitle = tvTwoTitle;
    this.viewOneBg = viewOneBg;
    this.viewTwoBg = viewTwoBg;
  }

  /**
   * The setters are the only path that both stores a value and schedules a rebind. Assigning a
   * public field directly changes nothing on screen until some other change triggers binding.
   */
  public abstract void setAgreed(@Nullable Boolean agreed);

  public abstract void setConfirmListener(@Nullable View.OnClickListener confirmListener);

  public abstract void setCancelListener(@Nullable View.OnClickListener cancelListener);

  public abstract void setPolicyListener(@Nullable View.OnClickListener policyListener);

  public abstract void setServiceListener(@Nullable View.OnClickListener serviceListener);

  /**
   * Returns the stored field as is; null before setAgreed is called or after it is called with
   * null.
   */
  @Nullable
  public Boolean getAgreed() {
    return agreed;
  }

  @Nullable
  public View.OnClickListener getConfirmListener() {
    return confirmListener;
  }

  @Nullable
  public View.OnClickListener getCancelListener() {
    return cancelListener;
  }

  @Nullable
  public View.OnClickListener getPolicyListener() {
    return policyListener;
  }

  @Nullable
  public View.OnClickListener getServiceListener() {
    return serviceListener;
  }

  /**
   * Inflates with no parent and with the default binding component.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed is dialog_agreement, which ViewDataBinding maps
    // to its concrete binding class.
    return (DialogAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  /**
   * The view must be the root of a dialog_agreement layout for the returned binding to match it.
   */
  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAgreementBinding)ViewDataBinding.bind(component, view, R.layout.dialog_agreement);
  }
}
