/*
 * Gives typed access to the views of the item_example layout, a cover image and two text views,
 * and holds one bindable Article. The static factories inflate that layout or bind an existing
 * view from it, returning the concrete subclass that implements setItem and fills the views.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.billing.Article;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * Writing this field directly does not mark the binding dirty, so the views keep their old
   * content until setItem is used.
   */
  @Bindable
  public Article item;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The title is the second view argument and the subtitle the third; a caller passing views by
   * position must keep that order.
   */
  public ItemExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return item;
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and its layout params wait for the
    // container that receives it.
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_example; for other layouts the cast assumes a matching
   * binding type.
   */
  public static ItemExampleBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExampleBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (ItemExampleBinding)ViewDataBinding.bind(component, view, R.layout.item_example);
  }

  @Deprecated
  @NonNull
  public static ItemExampleBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_example, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExampleBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_example, null, false, component);
  }
}
