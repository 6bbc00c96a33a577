/*
 * Abstract data-binding base for the layout_item_settings row, exposing its icon view and two
 * bindable variables, an icon drawable and a text string. Writes go through the abstract setters
 * so the implementation can flag and rebind the views, while the getters only return the stored
 * fields. All inflate and bind overloads resolve to R.layout.layout_item_settings and fall back to
 * the default DataBindingComponent.
 */
package com.brarofen.master.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

public abstract class LayoutItemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @Bindable
    public Drawable mIcon;
    @Bindable
    public String mText;

    public LayoutItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
    ) {
        // The local field count passed up tells the base class how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setIcon(@Nullable Drawable Icon);
    public abstract void setText(@Nullable String Text);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static LayoutItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated root is added to parent, and the binding for it is
     * still returned.
     */
    @NonNull
    public static LayoutItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutItemSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_settings, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LayoutItemSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_settings, parent, attachToParent, bindingComponent);
    }

    public static LayoutItemSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view using this layout id and casts it to this type.
        return (LayoutItemSettingsBinding)bind(bindingComponent, view, R.layout.layout_item_settings);
    }
}
