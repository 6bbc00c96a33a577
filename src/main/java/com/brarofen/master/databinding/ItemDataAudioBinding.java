/*
 * Declares the typed views of the item_data_audio layout plus three bindable variables: the
 * MediaScanner.ScanItem shown in the row and two click listeners. The setters are abstract, so
 * storing and applying these values is up to a subclass; the getters only return the stored
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_data_audio, and bind wraps a view that is already inflated.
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

import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDataAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView fileDateText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView filePathText;

  @NonNull
  public final TextView dateText;

  /**
   * Null until a value is set. Only an implementation of setItem both stores it here and pushes it
   * into the views.
   */
  @Bindable
  public MediaScanner.ScanItem item;

  /**
   * Which views the two listeners end up on is decided by the subclass, not here.
   */
  @Bindable
  public View.OnClickListener primaryClickListener;

  @Bindable
  public View.OnClickListener secondaryClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observer slots. The view
   * arguments are stored unchanged and must not be null.
   */
  public ItemDataAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectIcon, ImageView fileTypeIcon, Space spacer, TextView fileDateText, TextView fileNameText,
      TextView filePathText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.fileTypeIcon = fileTypeIcon;
    this.spacer = spacer;
    this.fileDateText = fileDateText;
    this.fileNameText = fileNameText;
    this.filePathText = filePathText;
    this.dateText = dateText;
  }

  /**
   * Implementations are expected to store the item and flag the binding for a rebind; this class
   * does neither.
   */
  public abstract void setItem(@Nullable MediaScanner.ScanItem item);

  @Nullable
  public MediaScanner.ScanItem getItem() {
    return item;
  }

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  @Nullable
  public View.OnClickListener getPrimaryClickListener() {
    return primaryClickListener;
  }

  public abstract void setSecondaryClickListener(
      @Nullable View.OnClickListener secondaryClickListener);

  @Nullable
  public View.OnClickListener getSecondaryClickListener() {
    return secondaryClickListener;
  }

  @NonNull
  public static ItemDataAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDataAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDataAudioBinding>inflateInternal(inflater, R.layout.item_data_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDataAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDataAudioBinding>inflateInternal(inflater, R.layout.item_data_audio, null, false, component);
  }

  /**
   * The view must be the root of an item_data_audio layout, since bind looks up the binding by
   * that layout id.
   */
  public static ItemDataAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataAudioBinding)bind(component, view, R.layout.item_data_audio);
  }
}
