/*
 * Abstract data-binding base for the layout_item_payment_way row. It exposes the icon view and two
 * spacer views, and holds four bindable variables: an icon, label text, this row's selected index
 * and a LiveData holding the current choice. The setters are abstract, so writing a variable goes
 * through the implementation, which schedules the view update; the getters here only read the
 * stored fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_item_payment_way, using the default DataBindingComponent when none is
 * given.
 */
package com.brarofen.master.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brarofen.my.master.R;

public abstract class LayoutItemPaymentWayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Space spacerOne;
    @NonNull
    public final Space spacerTwo;
    @Bindable
    public Drawable mIcon;
    @Bindable
    public String mText;
    @Bindable
    public Integer mSelectedIndex;
    /**
     * The implementation compares mSelectedIndex with this LiveData's current value to choose the
     * check-box drawable.
     */
    @Bindable
    public LiveData<Integer> mDataSource;

    public LayoutItemPaymentWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , Space spacerOne
        , Space spacerTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
    }

    public abstract void setIcon(@Nullable Drawable Icon);
    public abstract void setText(@Nullable String Text);
    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);
    public abstract void setDataSource(@Nullable LiveData<Integer> DataSource);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    @Nullable
    public LiveData<Integer> getDataSource() {
        return mDataSource;
    }

    @NonNull
    public static LayoutItemPaymentWayBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument overloads pass no parent and no attachment, so the caller must add the
        // root to a view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemPaymentWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemPaymentWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutItemPaymentWayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_payment_way, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutItemPaymentWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LayoutItemPaymentWayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_payment_way, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static LayoutItemPaymentWayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemPaymentWayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view through ViewDataBinding.bind with this layout id, then
        // casts it to this type.
        return (LayoutItemPaymentWayBinding)bind(bindingComponent, view, R.layout.layout_item_payment_way);
    }
}
