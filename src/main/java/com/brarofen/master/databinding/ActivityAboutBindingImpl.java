/*
 * Concrete binding for activity_about. Views are collected into a 13-slot array and handed to the
 * base class, and three view references are kept here. Which listeners need reapplying is tracked
 * in a bitmask guarded by synchronized(this): 0x1 for listener, 0x2 for privacyListener, 0x4 for a
 * full refresh. Setters set their bit, notify the property change and request a rebind.
 * executeBindings takes and clears the mask, then attaches only the affected listeners through
 * ViewBindingAdapters.setOnClickDebounced.
 */
package com.brarofen.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarofen.my.master.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (root and the two rows) are
        // not listed; mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_app_name, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.tv_version_title, 7);
        sViewsWithIds.put(R.id.tv_version_code, 8);
        sViewsWithIds.put(R.id.tv_user_agreement, 9);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 10);
        sViewsWithIds.put(R.id.v_trial, 11);
        sViewsWithIds.put(R.id.space_bottom, 12);
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View aboutRowView;
    @NonNull
    public final android.view.View privacyRowView;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 through 12, the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags now that mapBindings has located these views.
        this.rootLayout.setTag(null);
        this.aboutRowView = (android.view.View) bindings[1];
        this.aboutRowView.setTag(null);
        this.privacyRowView = (android.view.View) bindings[2];
        this.privacyRowView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply both listeners, even while they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed. 0x4 lies inside both masks, so the next pass rebinds both
            // rows whatever else was pending.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the id setListener notifies with, and 49 is the one setPrivacyListener uses. Other
        // ids return false. An object that is not an OnClickListener throws ClassCastException.
        if (58 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setPrivacyListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Shares the lock with the read-and-clear in executeBindings, so a bit set during a
            // pass is kept for the next pass rather than lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Only schedules executeBindings, so several setter calls before the pass run are applied
        // together.
        super.requestRebind();
    }
    @Override
    public void setPrivacyListener(@Nullable android.view.View.OnClickListener PrivacyListener) {
        this.privacyListener = PrivacyListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the same lock as the snapshot means changes made after this point
            // mark the next pass.
            this.dirtyFlags = 0;
        }
        // Read once so each row is bound with a single consistent value during this pass.
        android.view.View.OnClickListener listener = this.listener;
        android.view.View.OnClickListener privacyListener = this.privacyListener;

        // 0x5 is the listener bit plus the full-refresh bit. Example: after only
        // setPrivacyListener the mask is 0x2, so 0x2 & 0x5 is 0 and the about row is left alone,
        // while 0x2 & 0x6 is 0x2 and the privacy row is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setOnClickDebounced(this.aboutRowView, listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setOnClickDebounced(this.privacyRowView, privacyListener);
        }
    }
}
