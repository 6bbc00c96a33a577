/*
 * Gives typed access to the icon and label views of the item_home_page_other_function layout and
 * holds one bindable HomePageItem. The static factories inflate the layout or bind an existing
 * view built from it, and they return the subclass that implements setItem and writes the item's
 * icon and title resources into the views.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import homepage.HomePageItem;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomePageOtherFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Direct writes bypass the dirty flags, so the views refresh only when setItem is called.
   */
  @Bindable
  public HomePageItem item;

  @NonNull
  public final TextView tvLabel;

  /**
   * The icon is the first view argument and the label the second; subclasses pass them by
   * position.
   */
  public ItemHomePageOtherFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  public abstract void setItem(@Nullable HomePageItem item);

  @Nullable
  public HomePageItem getItem() {
    return item;
  }

  @NonNull
  public static ItemHomePageOtherFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving it to the caller to insert the root.
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePageOtherFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_home_page_other_function instead of inflating a new
   * one.
   */
  public static ItemHomePageOtherFunctionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageOtherFunctionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomePageOtherFunctionBinding)ViewDataBinding.bind(component, view, R.layout.item_home_page_other_function);
  }

  @Deprecated
  @NonNull
  public static ItemHomePageOtherFunctionBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomePageOtherFunctionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_page_other_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomePageOtherFunctionBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomePageOtherFunctionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_page_other_function, null, false, component);
  }
}
