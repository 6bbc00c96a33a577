/*
 * Exposes the scan-progress dialog's views and three bindable values: a click listener, a LiveData
 * Integer progress and a Float progress value. Static inflate and bind methods create or attach an
 * instance for R.layout.dialog_scan_progress, using the default binding component unless one is
 * passed. The subclass implements the setters, which mark values for the next view update. The two
 * progress values are independent inputs and feed different views.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogScanProgressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivScanProgressBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vBg;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Observed source of the number shown in tvPercentage. The subclass reads its current value
   * whenever this bit is rebound, and uses 0 when the source or its value is missing.
   */
  @Bindable
  public LiveData<Integer> mProgress;

  /**
   * A plain boxed value that is not observed. Only a new setProgressValue call changes the
   * percentage label and the bar, and null counts as 0.
   */
  @Bindable
  public Float mProgressValue;

  /**
   * The subclass passes 1 for _localFieldCount, the slot used to observe the progress LiveData.
   */
  public DialogScanProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScanProgressBg, ProgressBar progressBar, Space space2, TextView tvCancel,
      TextView tvPercentage, TextView tvDialogTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanProgressBg = ivScanProgressBg;
    this.progressBar = progressBar;
    this.space2 = space2;
    this.tvCancel = tvCancel;
    this.tvPercentage = tvPercentage;
    this.tvDialogTitle = tvDialogTitle;
    this.vBg = vBg;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public LiveData<Integer> getProgress() {
    return mProgress;
  }

  @Nullable
  public Float getProgressValue() {
    return mProgressValue;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setProgress(@Nullable LiveData<Integer> progress);

  public abstract void setProgressValue(@Nullable Float progressValue);

  @NonNull
  public static DialogScanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is not given the view.
    return ViewDataBinding.<DialogScanProgressBinding>inflateInternal(inflater, R.layout.dialog_scan_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanProgressBinding>inflateInternal(inflater, R.layout.dialog_scan_progress, null, false, component);
  }

  public static DialogScanProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating one.
    return (DialogScanProgressBinding)bind(component, view, R.layout.dialog_scan_progress);
  }
}
