/*
 * Declares the view fields and the bindable item shared by bindings of the item_data_file layout,
 * along with static factories that inflate that layout or attach to an already inflated view.
 * Subclasses implement setItem. Each view field is assigned once in the constructor and is final.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDataFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final ImageView fileTypeIcon;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView fileDateText;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView filePathText;
    @NonNull
    public final TextView dateText;
    /**
     * Subclasses read this during binding; outside code should change it through setItem so the
     * observable registration and the dirty bits are updated.
     */
    @Bindable
    public MediaScanner.ScanItem item;

    /**
     * The subclass passes the views already cast; _localFieldCount is the number of observable
     * slots it will register.
     */
    public ItemDataFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectIcon,
            ImageView fileTypeIcon, Space spacer, TextView fileDateText, TextView fileNameText, TextView filePathText,
            TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIcon = selectIcon;
        this.fileTypeIcon = fileTypeIcon;
        this.spacer = spacer;
        this.fileDateText = fileDateText;
        this.fileNameText = fileNameText;
        this.filePathText = filePathText;
        this.dateText = dateText;
    }

    @Nullable
    public MediaScanner.ScanItem getItem() {
        return item;
    }

    public abstract void setItem(@Nullable MediaScanner.ScanItem item);

    @NonNull
    @Deprecated
    public static ItemDataFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library maps item_data_file to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (ItemDataFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_file, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDataFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row's layout params are not built against a
        // parent; callers that need them use the four-argument form.
        return (ItemDataFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_file, null, false,
                component);
    }

    @Deprecated
    public static ItemDataFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (ItemDataFileBinding) ViewDataBinding.bind(component, view, R.layout.item_data_file);
    }

    @NonNull
    public static ItemDataFileBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads pass the library's default component, set through
        // DataBindingUtil, and otherwise behave like the deprecated ones.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemDataFileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
