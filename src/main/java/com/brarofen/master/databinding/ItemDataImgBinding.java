/*
 * Declares the two views, the click listener and the recovered-file item shared by bindings of the
 * item_data_img layout, plus static factories that inflate the layout or bind an existing view.
 * Subclasses implement both setters so that each change marks the right views for rebinding.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.utils.FileItemModels;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDataImgBinding extends ViewDataBinding {
    @NonNull
    public final View labelBg;
    @NonNull
    public final ImageView thumbnail;
    /**
     * The subclass reads this during binding; set it through setClickListener so a rebind is
     * scheduled.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Set through setItem, which also registers for the item's change notifications.
     */
    @Bindable
    public FileItemModels.RecoveredFile item;

    /**
     * The subclass passes the views already cast; _localFieldCount is how many observable slots it
     * will use.
     */
    public ItemDataImgBinding(Object _bindingComponent, View _root, int _localFieldCount, View labelBg,
            ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelBg = labelBg;
        this.thumbnail = thumbnail;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public FileItemModels.RecoveredFile getItem() {
        return item;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setItem(@Nullable FileItemModels.RecoveredFile item);

    @NonNull
    @Deprecated
    public static ItemDataImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the library maps item_data_img to a subclass of this type.
        return (ItemDataImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_img, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDataImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDataImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_img, null, false,
                component);
    }

    @Deprecated
    public static ItemDataImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return (ItemDataImgBinding) ViewDataBinding.bind(component, view, R.layout.item_data_img);
    }

    @NonNull
    public static ItemDataImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component, set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDataImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
