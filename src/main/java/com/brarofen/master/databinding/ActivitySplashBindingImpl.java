/*
 * Completes the splash binding, which has no expressions. The constructor maps the single root
 * view, tags the hierarchy and calls invalidateAll. That sets one dirty bit, which executeBindings
 * only clears.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // One view slot and no id table, since only the root view is captured.
        this(bindings, root, mapBindings(bindings, root, 1, sIncludes, sViewsWithIds));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int id,@Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bit) {
        // No observable slots are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is what lets hasPendingBindings report false after the first pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
