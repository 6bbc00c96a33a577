/*
 * Holds the toolbar reference and the bindable description text for activity_service_description,
 * with static factories that inflate or bind that layout. The one-argument and three-argument
 * inflate overloads and bind(View) add DataBindingUtil's default component and forward to the
 * deprecated forms. Those pass the layout id to ViewDataBinding so the library supplies the
 * concrete subclass.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

public abstract class ActivityServiceDescriptionBinding extends ViewDataBinding {
    @Bindable
    public String description;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable slots, and the subclass passes 0 because
     * description is a plain String.
     */
    public ActivityServiceDescriptionBinding(Object obj, View view, int localFieldCount, Toolbar toolbar2) {
        super(obj, view, localFieldCount);
        this.toolbar = toolbar2;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setDescription(@Nullable String str);

    @NonNull
    public static ActivityServiceDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityServiceDescriptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_service_description, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityServiceDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityServiceDescriptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_service_description, viewGroup, z, obj);
    }

    public static ActivityServiceDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceDescriptionBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityServiceDescriptionBinding) ViewDataBinding.bind(obj, view, R.layout.activity_service_description);
    }
}
