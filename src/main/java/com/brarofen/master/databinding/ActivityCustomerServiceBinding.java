/*
 * Declares the toolbar, web view and view-model variable for the customer-service screen's
 * binding, with setViewModel left to a subclass. The inflate overloads funnel into the
 * four-argument form, which inflates activity_customer_service through
 * ViewDataBinding.inflateInternal with the default or the given component. The bind overloads do
 * the same for a view that is already inflated.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.module.customerservice.CustomerServiceViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    public CustomerServiceViewModel mViewModel;

    /**
     * The web view arrives as csWebView and is stored in the webView field; both views are
     * supplied by the subclass.
     */
    public ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , WebView csWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = csWebView;
    }

    /**
     * Subclasses store the view model and schedule the rebind that reads from it.
     */
    public abstract void setViewModel(@Nullable CustomerServiceViewModel viewModel);
    @Nullable
    public CustomerServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCustomerServiceBinding) ViewDataBinding.inflateInternal(inflater, com.brarofen.my.master.R.layout.activity_customer_service, root, attachToRoot, bindingComponent);
    }
    public static ActivityCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerServiceBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds because binding a view of layout activity_customer_service yields an
        // ActivityCustomerServiceBinding.
        return (ActivityCustomerServiceBinding)bind(bindingComponent, root, com.brarofen.my.master.R.layout.activity_customer_service);
    }
}
