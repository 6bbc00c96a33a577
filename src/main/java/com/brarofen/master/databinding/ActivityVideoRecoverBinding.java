/*
 * Gives typed access to the views of the activity_video_recover layout, including a nested binding
 * for an included trial layout, and holds the video recover view model. The static inflate and
 * bind factories hand the layout resource to ViewDataBinding. A subclass supplies setViewModel,
 * which must store the model and request a rebind. The view fields are final and set once in the
 * constructor.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.videorecover.VideoRecoverViewModel;
import com.brarofen.my.master.R;

public abstract class ActivityVideoRecoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView goRightImage;

  /**
   * A binding of its own for the included layout rather than a plain view; it carries its own
   * views and pending bindings.
   */
  @NonNull
  public final LayoutTrialBinding trialLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Declared as a plain View, so only View members such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View bottomBar;

  @NonNull
  public final View dividerView;

  /**
   * Null until setViewModel runs; getViewModel returns the last value stored.
   */
  @Bindable
  public VideoRecoverViewModel viewModel;

  /**
   * _localFieldCount is the number of observable sources the base class may track for this
   * binding.
   */
  public ActivityVideoRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectImage, ImageView goRightImage, LayoutTrialBinding trialLayout,
      RecyclerView recyclerView, Space space, Toolbar toolbar, TextView titleText,
      TextView descriptionText, View bottomBar, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImage = selectImage;
    this.goRightImage = goRightImage;
    this.trialLayout = trialLayout;
    this.recyclerView = recyclerView;
    this.space = space;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.bottomBar = bottomBar;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable VideoRecoverViewModel viewModel);

  @Nullable
  public VideoRecoverViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityVideoRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the two-argument form below, and both inflate
    // R.layout.activity_video_recover.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_recover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_recover, null, false, component);
  }

  /**
   * Wraps an already inflated activity_video_recover view instead of inflating a new one.
   */
  public static ActivityVideoRecoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoRecoverBinding)ViewDataBinding.bind(component, view, R.layout.activity_video_recover);
  }
}
