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
  public final ImageView iconView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView dateText;

  @Bindable
  public MediaScanner.ScanItem item;

  @Bindable
  public View.OnClickListener primaryClickListener;

  @Bindable
  public View.OnClickListener secondaryClickListener;

  public ItemDataAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView selectView, Space spacer, TextView titleText, TextView sizeText,
      TextView durationText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.selectView = selectView;
    this.spacer = spacer;
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.durationText = durationText;
    this.dateText = dateText;
  }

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

  public static ItemDataAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataAudioBinding)bind(component, view, R.layout.item_data_audio);
  }
}
