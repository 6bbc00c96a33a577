/*
 * Wraps an inflated scene list item, a LinearLayout with one name TextView, as a view binding.
 * inflate inflates item_normal_scenes and passes the root to bind. bind finds the text view by id
 * and throws a NullPointerException naming that id's resource if the view is absent.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarofen.my.master.R;

import app.di.CipherHelper;

public final class ItemNormalScenesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvScenesName;

    public ItemNormalScenesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScenesName) {
        this.rootView = rootView;
        this.tvScenesName = tvScenesName;
    }

    @NonNull
    public static ItemNormalScenesBinding bind(@NonNull View rootView) {
        TextView tvScenesName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_scenes_name);
        if (tvScenesName == null) {
            throw new NullPointerException(CipherHelper.encryptPair("", "").concat(rootView.getResources().getResourceName(R.id.tv_scenes_name)));
        }
        // The root must itself be a LinearLayout, or the cast throws ClassCastException.
        return new ItemNormalScenesBinding((LinearLayout) rootView, tvScenesName);
    }

    @NonNull
    public static ItemNormalScenesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormalScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the item itself, not the parent, reaches bind. parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_normal_scenes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
