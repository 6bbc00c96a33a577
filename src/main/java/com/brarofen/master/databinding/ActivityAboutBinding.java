/*
 * Abstract binding base for the activity_about layout. It holds typed references to the layout's
 * views and two bindable click listeners. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.activity_about, using
 * DataBindingUtil's default component when none is passed. The setters are abstract:
 * ActivityAboutBindingImpl stores each listener, marks it dirty and requests a rebind. The getters
 * read the fields directly.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarofen.my.master.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    /**
     * Stored by ActivityAboutBindingImpl.setListener and attached there to the about row with a
     * debounced click handler. Null until set.
     */
    @Bindable
    public View.OnClickListener listener;

    /**
     * Stored by ActivityAboutBindingImpl.setPrivacyListener and attached to the privacy row the
     * same way.
     */
    @Bindable
    public View.OnClickListener privacyListener;

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final Space space;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvVersionTitle;
    @NonNull
    public final TextView tvVersionCode;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvPrivacyAgreement;
    @NonNull
    public final View viewTrial;

    /**
     * Views are passed by position, and this order differs from the field order:
     * tvPrivacyAgreement comes before tvUserAgreement, and tvVersionCode before tvVersionTitle.
     * Reordering these parameters without changing the subclass call would silently swap those
     * TextViews.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, Space space, Space spaceBottom, Toolbar toolBar, TextView tvAppName,
        TextView tvPrivacyAgreement, TextView tvUserAgreement, TextView tvVersionCode,
        TextView tvVersionTitle, View viewTrial) {
        // _localFieldCount is the number of observed fields. ActivityAboutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.space = space;
        this.spaceBottom = spaceBottom;
        this.toolBar = toolBar;
        this.tvAppName = tvAppName;
        this.tvVersionTitle = tvVersionTitle;
        this.tvVersionCode = tvVersionCode;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.viewTrial = viewTrial;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object _bindingComponent) {
        // The cast assumes the binding created for R.layout.activity_about is an
        // ActivityAboutBinding. Otherwise a ClassCastException is thrown.
        return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object _bindingComponent) {
        // With root null and attachToRoot false, the inflated hierarchy has no parent when this
        // returns.
        return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, _bindingComponent);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating one. The view must be the root of an
        // activity_about hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view,
                                            @Nullable Object _bindingComponent) {
        // Same cast assumption as inflate: the layout id must match the view being bound.
        return (ActivityAboutBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_about);
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        // Returns the last value stored, even if the rebind that applies it to the views has not
        // run yet.
        return listener;
    }

    public abstract void setPrivacyListener(@Nullable View.OnClickListener privacyListener);

    @Nullable
    public View.OnClickListener getPrivacyListener() {
        return privacyListener;
    }

}
