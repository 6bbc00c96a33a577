/*
 * Declares the data-binding surface of the choose-payment-way dialog: three bindable variables
 * (two click listeners and a LiveData of text) and the fixed views found in the layout. Setters
 * are abstract so the generated subclass can mark dirty bits and schedule rebinds, while getters
 * just return the stored fields. The static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_choose_payment_way. They supply the
 * default binding component when none is given.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogChoosePaymentWayBinding extends ViewDataBinding {
  /**
   * Change this only through setFirstClickListener. A direct field write skips the dirty flag and
   * never reaches the views.
   */
  @Bindable
  public View.OnClickListener mFirstClickListener;

  @Bindable
  public View.OnClickListener mSecondClickListener;

  /**
   * May be null; the implementation then passes null as the text.
   */
  @Bindable
  public LiveData<String> mTextLiveData;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView payWayText;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already resolved from the binding array.
   */
  public DialogChoosePaymentWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, LinearLayout payLayout, TextView payWayText, Space space1, Space space2,
      Space space3, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.payLayout = payLayout;
    this.payWayText = payWayText;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.titleText = titleText;
  }

  public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

  @Nullable
  public View.OnClickListener getFirstClickListener() {
    return mFirstClickListener;
  }

  public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

  @Nullable
  public View.OnClickListener getSecondClickListener() {
    return mSecondClickListener;
  }

  /**
   * Implementations also move the LiveData observer to the new value, not just store the field.
   */
  public abstract void setTextLiveData(@Nullable LiveData<String> textLiveData);

  @Nullable
  public LiveData<String> getTextLiveData() {
    return mTextLiveData;
  }

  @NonNull
  public static DialogChoosePaymentWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment, so the caller places the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoosePaymentWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoosePaymentWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout being bound to a subclass of this type.
    return (DialogChoosePaymentWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_payment_way, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChoosePaymentWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogChoosePaymentWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_payment_way, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static DialogChoosePaymentWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePaymentWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChoosePaymentWayBinding)bind(component, view, R.layout.dialog_choose_payment_way);
  }
}
