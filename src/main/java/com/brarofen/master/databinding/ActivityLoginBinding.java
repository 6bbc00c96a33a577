/*
 * Declares the binding type for the login layout. It holds final references to the layout's edit
 * texts, back image, agreement checkbox, text views, spacers and dividers, plus the bindable
 * LoginViewModel. A concrete subclass supplies setViewModel and the binding logic. Static inflate
 * and bind methods create or attach a binding for R.layout.activity_login, and the non-deprecated
 * ones supply DataBindingUtil's default component.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.module.login.LoginViewModel;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract: code gets an instance through inflate or bind, never by calling the constructor
 * directly.
 */
public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.TextView loginAgreeText;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final Space spaceStart;
    @NonNull
    public final Space spaceEnd;
    @NonNull
    public final Space spaceCenter;
    @NonNull
    public final Space spaceMiddle;
    @NonNull
    public final Space spaceExtra;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvNation;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View dividerLeft;
    @NonNull
    public final android.view.View dividerRight;
    @NonNull
    public final android.view.View divider;
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * Takes views already found by the subclass's mapping step and only stores them;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCode, android.widget.EditText etPhone, android.widget.ImageView ivBack, android.widget.CheckBox cbAgreement, android.widget.TextView loginAgreeText, Space spaceTop, Space spaceBottom, Space spaceStart, Space spaceEnd, Space spaceCenter, Space spaceMiddle, Space spaceExtra, android.widget.TextView tvRegister, android.widget.TextView tvNation, android.widget.TextView tvTitle, android.view.View dividerLeft, android.view.View dividerRight, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.cbAgreement = cbAgreement;
        this.loginAgreeText = loginAgreeText;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.spaceStart = spaceStart;
        this.spaceEnd = spaceEnd;
        this.spaceCenter = spaceCenter;
        this.spaceMiddle = spaceMiddle;
        this.spaceExtra = spaceExtra;
        this.tvRegister = tvRegister;
        this.tvNation = tvNation;
        this.tvTitle = tvTitle;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.divider = divider;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        // May be null until setViewModel is called.
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, the same as passing a null root and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // not attaching.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_login and returns the binding for its root, cast to
        // this type.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Fixes root to null and attach to false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated activity_login view instead of inflating a new one.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }

    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // Uses the default component, so bindings made here and by inflate share the same
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the model and requests a rebind; passing null clears it.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
