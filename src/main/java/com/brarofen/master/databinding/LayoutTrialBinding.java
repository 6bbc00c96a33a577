/*
 * Abstract data-binding base for the layout_trial view. It gives access to its icon, progress text
 * and action view, and holds two bindable variables: a nullable progress Integer and a click
 * listener. Setting either variable goes through the abstract setters, which the implementation
 * uses to schedule view updates; the getters return the stored values. The inflate and bind
 * overloads all target R.layout.layout_trial and use the default DataBindingComponent unless one
 * is passed.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

public abstract class LayoutTrialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView progressView;
    /**
     * A plain View rather than a widget subclass; the implementation attaches mClickListener to
     * it.
     */
    @NonNull
    public final View actionView;
    /**
     * Formatted into the progress text; it may be null.
     */
    @Bindable
    public Integer mProgress;
    @Bindable
    public View.OnClickListener mClickListener;

    public LayoutTrialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView progressView
        , View actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.progressView = progressView;
        this.actionView = actionView;
    }

    public abstract void setProgress(@Nullable Integer Progress);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LayoutTrialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutTrialBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_trial, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LayoutTrialBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_trial, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds an already inflated layout_trial view using the default component.
     */
    public static LayoutTrialBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTrialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutTrialBinding)bind(bindingComponent, view, R.layout.layout_trial);
    }
}
