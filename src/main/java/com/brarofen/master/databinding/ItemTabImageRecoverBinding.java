/*
 * Binds the item_tab_image_recover layout, whose root is a single TextView, and has no
 * data-binding variables. Inflation goes through inflate, which then hands the new root to bind.
 * bind casts that root and stores it twice, so rootView and titleView are the same TextView
 * instance.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarofen.my.master.R;

import app.di.CipherHelper;

public final class ItemTabImageRecoverBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView titleView;

    public ItemTabImageRecoverBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabImageRecoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabImageRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view to the parent afterwards by hand.
        // The returned binding therefore always wraps the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.item_tab_image_recover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabImageRecoverBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException(CipherHelper.encryptPair("", ""));
        }

        TextView titleView = (TextView) rootView;

        return new ItemTabImageRecoverBinding((TextView) rootView, titleView);
    }
}
