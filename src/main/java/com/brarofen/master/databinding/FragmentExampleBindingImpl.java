/*
 * Binds the example screen's layout, where the only view update sets space3's height to the status
 * bar height. The only dirty bit is the all bit. invalidateAll sets it from the constructor, and
 * executeBindings clears it under the lock before applying the height. setViewModel only stores
 * the model and sets no bit.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExampleBindingImpl extends FragmentExampleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 is the root, and slot 1 is space3, the one spacer
        // this class updates.
        sViewsWithIds.put(R.id.space1, 2);
        sViewsWithIds.put(R.id.iv_example, 3);
        sViewsWithIds.put(R.id.space2, 4);
        sViewsWithIds.put(R.id.ry_example, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover the root and the views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed slots, because no LiveData is watched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space3.setTag(null);
        setRootTag(root);
        // Sets the all bit 0x2, overriding the all-ones initial value, so the first pass sizes
        // space3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16 returns false without storing anything.
        if (16 == variableId) {
            setViewModel((com.brarofen.master.module.example.ExampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarofen.master.module.example.ExampleViewModel ViewModel) {
        // No bit is set and no rebind is requested, so this call by itself changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock so that an invalidateAll during the pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The status bar height is read again on every full pass, so calling invalidateAll
        // reapplies the current value.
        if ((dirtyFlags & 0x2L) != 0) {
            app.binding.adapters.ViewBindingAdapters.setLayoutHeight(this.space3, util.ThemeHelper.getStatusBarHeight());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): all
    flag mapping end*/
}
