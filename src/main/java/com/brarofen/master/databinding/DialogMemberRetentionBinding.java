/*
 * Declares the data-binding surface of the member retention dialog: bindable close and give-up
 * listeners, plus the background image, describe icon, spacer and give-up text found in the
 * layout. Setters are abstract so the generated subclass can flag changes and rebind, and getters
 * return the stored fields. The inflate and bind overloads all resolve to
 * R.layout.dialog_member_retention. They use the default binding component unless one is passed.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogMemberRetentionBinding extends ViewDataBinding {
  @Bindable
  public android.view.View.OnClickListener mCloseListener;

  /**
   * The implementation attaches this to its own giveUpButton, a view separate from giveUpText
   * here.
   */
  @Bindable
  public android.view.View.OnClickListener mGiveUpListener;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView describeIcon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView giveUpText;

  /**
   * The views arrive from the binding array. In the implementation, giveUpText fills slot 6.
   */
  public DialogMemberRetentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, ImageView describeIcon, Space spacer,
      TextView giveUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.describeIcon = describeIcon;
    this.spacer = spacer;
    this.giveUpText = giveUpText;
  }

  /**
   * Implementations raise the dirty bit here; writing mCloseListener directly never reaches the
   * views.
   */
  public abstract void setCloseListener(@Nullable android.view.View.OnClickListener closeListener);

  @Nullable
  public android.view.View.OnClickListener getCloseListener() {
    return mCloseListener;
  }

  public abstract void setGiveUpListener(@Nullable android.view.View.OnClickListener
      giveUpListener);

  @Nullable
  public android.view.View.OnClickListener getGiveUpListener() {
    return mGiveUpListener;
  }

  @NonNull
  public static DialogMemberRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMemberRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout is bound to a subclass of this type.
    return (DialogMemberRetentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_member_retention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMemberRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogMemberRetentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_member_retention, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static DialogMemberRetentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberRetentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMemberRetentionBinding)bind(component, view, R.layout.dialog_member_retention);
  }
}
