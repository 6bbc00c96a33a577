/*
 * Holds a single bindable LiveData of String as the title of a header layout, with no view fields
 * on this type. The static factories inflate item_img_recover_title or bind an existing view from
 * it. The returned subclass observes the LiveData and writes its current value into a text view.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemImgRecoverTitleBinding extends ViewDataBinding {
  /**
   * A direct write here neither observes the new LiveData nor marks the binding dirty; setTitle
   * does both.
   */
  @Bindable
  public LiveData<String> title;

  /**
   * No views are passed up; the subclass keeps its own reference to the title text view.
   */
  public ItemImgRecoverTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable LiveData<String> title);

  @Nullable
  public LiveData<String> getTitle() {
    return title;
  }

  @NonNull
  public static ItemImgRecoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach the root to a container.
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgRecoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from item_img_recover_title.
   */
  public static ItemImgRecoverTitleBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgRecoverTitleBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (ItemImgRecoverTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_img_recover_title);
  }

  @Deprecated
  @NonNull
  public static ItemImgRecoverTitleBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImgRecoverTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_img_recover_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImgRecoverTitleBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemImgRecoverTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_img_recover_title, null, false, component);
  }
}
