/*
 * Abstract binding for the item_tab_file_recover layout, holding its single TextView plus a
 * Boolean and an Integer bindable variable. Subclasses implement both setters. The static inflate
 * and bind methods create an instance either by inflating that layout or by wrapping a view
 * already inflated from it.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 分类单个类型数据
 */
public abstract class ItemTabSolleLorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  /**
   * Boxed, so it can be null until a subclass assigns it; getSelected returns it as stored.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * Boxed Integer backing the titleRes variable; it is null until assigned, and getTitleRes
   * returns it unchanged.
   */
  @Bindable
  public Integer mTitleRes;

  /**
   * tabText is found in the inflated tree before this constructor runs and stays fixed for the
   * binding's lifetime.
   */
  public ItemTabSolleLorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  /**
   * Abstract: the subclass decides how a new value reaches tabText.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setTitleRes(@Nullable Integer titleRes);

  @Nullable
  public Integer getTitleRes() {
    return mTitleRes;
  }

  @NonNull
  public static ItemTabSolleLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabSolleLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSolleLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemTabSolleLorBinding) ViewDataBinding.inflateInternal(inflater, com.brarofen.my.master.R.layout.item_tab_file_recover, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTabSolleLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTabSolleLorBinding) ViewDataBinding.inflateInternal(inflater, com.brarofen.my.master.R.layout.item_tab_file_recover, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from item_tab_file_recover instead of inflating a new one.
   */
  public static ItemTabSolleLorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabSolleLorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemTabSolleLorBinding)bind(bindingComponent, view, com.brarofen.my.master.R.layout.item_tab_file_recover);
  }
}
