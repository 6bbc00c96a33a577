/*
 * Gives typed access to the views of the item_data_video layout and holds its two bindable values,
 * a click listener and a MediaScanner.ScanItem. The static factories either inflate that layout or
 * bind a view already built from it, and each returns a concrete subclass. That subclass
 * implements the two abstract setters and copies the values into the views. The getters read the
 * public fields with no locking, so they return whatever a setter last stored.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDataVideoBinding extends ViewDataBinding {
  @NonNull
  public final View bgLabel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Writing this field directly skips the dirty flags the subclass setter raises, so the view
   * would not be rebound; callers should go through setClickListener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public MediaScanner.ScanItem item;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Parameter order is bgLabel, ivThumb, ivIcon, tvFileSize, which differs from the field order. The
   * subclass passes views by position, so reordering here silently swaps views.
   */
  public ItemDataVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLabel, ImageView ivThumb, ImageView ivIcon, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLabel = bgLabel;
    this.ivThumb = ivThumb;
    this.ivIcon = ivIcon;
    this.tvFileSize = tvFileSize;
  }

  /**
   * Implementations store the listener and schedule a rebind; only the click handling of the check
   * view depends on it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Implementations also register the item for change notifications, so later property changes
   * inside the same item refresh the row without a new setItem call.
   */
  public abstract void setItem(@Nullable MediaScanner.ScanItem item);

  @Nullable
  public MediaScanner.ScanItem getItem() {
    return item;
  }

  @NonNull
  public static ItemDataVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDataVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_data_video; the cast assumes the library returns this
   * binding type for that layout.
   */
  public static ItemDataVideoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataVideoBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (ItemDataVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_data_video);
  }

  @Deprecated
  @NonNull
  public static ItemDataVideoBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDataVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_data_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDataVideoBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateInto with a null parent and no attach, which keeps the root's layout params
    // unresolved until it is added somewhere.
    return (ItemDataVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_data_video, null, false, component);
  }
}
