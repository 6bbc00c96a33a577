/*
 * Gives typed access to the views of the activity_user_feedback layout and holds its feedback view
 * model. Instances come from the static inflate and bind factories, which hand the layout resource
 * to ViewDataBinding. A subclass supplies setViewModel, which must store the model and schedule a
 * rebind before the views reflect it. The views are fixed at construction, while the view model
 * may be swapped or cleared later.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.module.feedback.UserFeedbackViewModel;
import com.brarofen.master.widget.IgnoreNoEnterActionEditText;
import com.brarofen.my.master.R;

public abstract class ActivityUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final IgnoreNoEnterActionEditText editText;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel is called; getViewModel simply returns whatever was last stored here.
   */
  @Bindable
  public UserFeedbackViewModel viewModel;

  /**
   * Takes the views the subclass has already located and keeps them in final fields, so they
   * cannot be replaced after construction; _localFieldCount tells the base class how many
   * observable sources it may track.
   */
  public ActivityUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IgnoreNoEnterActionEditText editText, Space space, Toolbar toolBar, TextView countText,
      TextView submitText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.space = space;
    this.toolBar = toolBar;
    this.countText = countText;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable UserFeedbackViewModel viewModel);

  @Nullable
  public UserFeedbackViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_feedback instead of inflating a new one.
   */
  public static ActivityUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_feedback);
  }
}
