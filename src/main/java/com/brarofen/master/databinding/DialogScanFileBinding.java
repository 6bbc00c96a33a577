/*
 * Exposes the views of the scan-file dialog layout and two bindable values, a click listener and a
 * LiveData status string, to the code that shows the dialog. Static inflate and bind methods
 * create or attach an instance for R.layout.dialog_scan_file. They use the default binding
 * component unless the caller passes one. The subclass supplies the setters that push values into
 * the views. Callers inflate or bind first, then set the listener and the status text.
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
import androidx.lifecycle.LiveData;

import com.brarofen.my.master.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogScanFileBinding extends ViewDataBinding {

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final SVGAImageView svgaFileIcon;

  @NonNull
  public final SVGAImageView svgaScan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetectedTitle;

  @NonNull
  public final View vBg;

  /**
   * The subclass reads this during a rebind. Assign it through setClickListener so the view update
   * is scheduled.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Holds the status source itself, not its text. The subclass reads the current value at rebind
   * time, and a null source leaves the text null.
   */
  @Bindable
  public LiveData<String> mStatusText;

  /**
   * _localFieldCount sizes the base class's table of observed values. The subclass passes 1, for
   * the status LiveData.
   */
  public DialogScanFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceBottom, Space spaceTop, SVGAImageView svgaFileIcon, SVGAImageView svgaScan,
      TextView tvCancel, TextView tvDetectedTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.svgaFileIcon = svgaFileIcon;
    this.svgaScan = svgaScan;
    this.tvCancel = tvCancel;
    this.tvDetectedTitle = tvDetectedTitle;
    this.vBg = vBg;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public LiveData<String> getStatusText() {
    return mStatusText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setStatusText(@Nullable LiveData<String> statusText);

  @NonNull
  public static DialogScanFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the typed binding. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<DialogScanFileBinding>inflateInternal(inflater, R.layout.dialog_scan_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanFileBinding>inflateInternal(inflater, R.layout.dialog_scan_file, null, false, component);
  }

  public static DialogScanFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (DialogScanFileBinding)bind(component, view, R.layout.dialog_scan_file);
  }
}
