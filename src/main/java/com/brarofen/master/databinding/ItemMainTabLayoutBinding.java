/*
 * Wraps an inflated tab item, a ConstraintLayout holding an icon and a label, as a view binding
 * that keeps direct references to both children. Both inflate overloads inflate the layout and
 * hand its root to bind. bind resolves the two children by id and builds the instance. getRoot
 * returns that root to the caller.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarofen.my.master.R;

import app.di.CipherHelper;

public final class ItemMainTabLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivTabIcon;
    @NonNull
    public final TextView tvTabText;

    public ItemMainTabLayoutBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView ivTabIcon2, @NonNull TextView tvTabText2) {
        this.rootView = rootView2;
        this.ivTabIcon = ivTabIcon2;
        this.tvTabText = tvTabText2;
    }

    @NonNull
    public static ItemMainTabLayoutBinding bind(@NonNull View rootView2) {
        // id of the child looked up last, reported if it is missing
        int id = R.id.tab_icon;
        ImageView ivTabIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (ivTabIcon2 != null) {
            int textId = R.id.tab_text;
            TextView tvTabText2 = (TextView) ViewBindings.findChildViewById(rootView2, textId);
            if (tvTabText2 != null) {
                // The root itself must be a ConstraintLayout, or the cast throws
                // ClassCastException.
                return new ItemMainTabLayoutBinding((ConstraintLayout) rootView2, ivTabIcon2, tvTabText2);
            }
            id = textId;
        }
        // Reached when a lookup returned null. id holds the first missing child in icon-then-text
        // order, so a layout lacking both reports tab_icon. The exception message ends with that
        // id's full resource name.
        throw new NullPointerException(CipherHelper.encryptPair("", "").concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false, so the returned view is the item and not the parent,
        // while parent still supplies layout params. parent must be non-null whenever
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_main_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
