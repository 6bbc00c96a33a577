/*
 * Declares the toolbar, web view and view-model variable shared by the browser screen's binding,
 * leaving setViewModel to the generated subclass. The inflate overloads funnel into the
 * four-argument form, which inflates activity_browser through ViewDataBinding.inflateInternal with
 * the default or the given component. The bind overloads do the same for a view that has already
 * been inflated.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.module.browser.BrowserViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityBrowserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    public BrowserViewModel mViewModel;

    /**
     * The web view arrives as browserWebView and is stored as webView; the subclass supplies both
     * views from its binding array.
     */
    public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , WebView browserWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = browserWebView;
    }

    /**
     * Implemented in ActivityBrowserBindingImpl, which also marks the view model dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BrowserViewModel viewModel);
    @Nullable
    public BrowserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBrowserBinding) ViewDataBinding.inflateInternal(inflater, com.brarofen.my.master.R.layout.activity_browser, root, attachToRoot, bindingComponent);
    }
    public static ActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBrowserBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds because binding a view of layout activity_browser yields an
        // ActivityBrowserBinding.
        return (ActivityBrowserBinding)bind(bindingComponent, root, com.brarofen.my.master.R.layout.activity_browser);
    }
}
