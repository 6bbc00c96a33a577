/*
 * Attaches the cancel and confirm listeners of the common confirm dialog to their buttons through
 * a debounced click adapter. Each setter raises its own bit in mDirtyFlags, notifies its bindable
 * id and requests a rebind. executeBindings later takes and clears the bits, then reattaches only
 * the listeners whose bit, or the full-rebind bit 0x4, is set. The constructor ends with
 * invalidateAll, so both buttons are bound on the first pass even if neither listener was set.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import app.binding.adapters.ViewBindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCommonSureBindingImpl extends DialogCommonSureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are id-only views. Slots 0 to 2 come from binding tags on the root and the
        // two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.tv_dialog_title, 5);
        sViewsWithIds.put(R.id.space2, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.space3, 8);
        sViewsWithIds.put(R.id.space4, 9);
    }

    // 0x1: confirm listener, 0x2: cancel listener, 0x4: full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogCommonSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: three tagged views plus seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogCommonSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the layout observes no LiveData or observable objects.
        super(bindingComponent, root, 0
            , (Space) bindings[4]
            , (Space) bindings[6]
            , (Space) bindings[8]
            , (Space) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both buttons carry bindings, so their layout tags are cleared.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself reapplies both listeners, since both masks include it.
                mDirtyFlags = 0x4L;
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

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 selects the confirm listener and 31 the cancel listener; any other id returns false.
        if (32 == variableId) {
            setConfirmListener((View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setCancelListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelListener(@Nullable View.OnClickListener CancelListener) {
        this.mCancelListener = CancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setConfirmListener(@Nullable View.OnClickListener ConfirmListener) {
        this.mConfirmListener = ConfirmListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use keeps a bit raised mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirmListener = mConfirmListener;
        android.view.View.OnClickListener cancelListener = mCancelListener;

        // 0x6 is the cancel bit plus the full-rebind bit. For example, after only
        // setCancelListener the flags are 0x2, so this branch runs and the confirm branch (0x2 &
        // 0x5 = 0) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setOnClickDebounced(this.cancelButton, cancelListener);
        }
        // 0x5 is the confirm bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setOnClickDebounced(this.confirmButton, confirmListener);
        }
    }
}
