/*
 * Abstract binding for the item_preview_img layout, holding the layout's PhotoView and
 * WatermarkView and the bound RecoveredFile. Its static inflate and bind methods create an
 * instance either by inflating the layout or by wrapping a view already inflated from it. A
 * subclass supplies setViewModel, which decides how the file reaches the views.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.utils.FileItemModels.RecoveredFile;
import com.brarofen.master.widget.WatermarkView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemPreviewImgBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final WatermarkView watermarkView;

  /**
   * Backing field for the viewModel variable, returned unchanged by getViewModel; it is null until
   * a subclass assigns it.
   */
  @Bindable
  public RecoveredFile mViewModel;

  /**
   * _localFieldCount is the number of observation slots the subclass uses; both views arrive
   * already located in the inflated tree.
   */
  public ItemPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, WatermarkView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.watermarkView = watermarkView;
  }

  public abstract void setViewModel(@Nullable RecoveredFile viewModel);

  @Nullable
  public RecoveredFile getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemPreviewImgBinding) ViewDataBinding.inflateInternal(inflater, com.brarofen.my.master.R.layout.item_preview_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return (ItemPreviewImgBinding) ViewDataBinding.inflateInternal(inflater, com.brarofen.my.master.R.layout.item_preview_img, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from item_preview_img rather than inflating a new one.
   */
  public static ItemPreviewImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPreviewImgBinding)bind(bindingComponent, view, com.brarofen.my.master.R.layout.item_preview_img);
  }
}
