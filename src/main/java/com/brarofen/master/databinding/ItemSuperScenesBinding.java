/*
 * Abstract binding for the item_super_scenes layout, exposing its ImageView, Space and title
 * TextView and the bound Scene. Its static inflate and bind methods create an instance either by
 * inflating the layout or by wrapping a view already inflated from it. A subclass supplies
 * setScene, which decides how the Scene reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import scenes.Scene;

public abstract class ItemSuperScenesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView titleText;

  /**
   * Backing field for the scene variable, returned unchanged by getScene; it is null until a
   * subclass assigns it.
   */
  @Bindable
  public Scene mScene;

  /**
   * The three views arrive already found, so the fields are final and set only here.
   */
  public ItemSuperScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Space spaceView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.spaceView = spaceView;
    this.titleText = titleText;
  }

  public abstract void setScene(@Nullable Scene scene);

  @Nullable
  public Scene getScene() {
    return mScene;
  }

  @NonNull
  public static ItemSuperScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuperScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemSuperScenesBinding) ViewDataBinding.inflateInternal(inflater, com.brarofen.my.master.R.layout.item_super_scenes, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSuperScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return (ItemSuperScenesBinding) ViewDataBinding.inflateInternal(inflater, com.brarofen.my.master.R.layout.item_super_scenes, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from item_super_scenes instead of inflating a new one.
   */
  public static ItemSuperScenesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperScenesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSuperScenesBinding)bind(bindingComponent, view, com.brarofen.my.master.R.layout.item_super_scenes);
  }
}
