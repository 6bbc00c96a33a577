/*
 * Binds the single-RecyclerView layout. The binding has no variables and no expressions, so each
 * rebind only clears dirtyFlags.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSolleLorListBindingImpl extends FragmentSolleLorListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Starts at -1 (all bits set) and is narrowed to 1 by invalidateAll in the constructor. Any
     * non-zero value makes hasPendingBindings report true.
     */
    public long dirtyFlags = -1;

    public FragmentSolleLorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot is enough because the RecyclerView is also the layout root, so bindings[0] is
        // that RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only resets the flag, because there are no view updates to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id while storing nothing. The binding has no variable fields.
        return true;
    }

    public FragmentSolleLorListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[0]);
        // Clears the tag on the root RecyclerView after mapping. setRootTag then ties this binding
        // to the view.
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
