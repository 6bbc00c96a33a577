/*
 * Attaches the close listener to the close icon and the give-up listener to the give-up button,
 * both through a debounced click adapter. Setters set one bit in mDirtyFlags, notify their
 * bindable id and request a rebind. executeBindings takes and clears the bits, then reattaches
 * only the listeners whose bit, or the full-rebind bit 0x4, is set. The static initializer fills
 * sViewsWithIds during class initialization, so the constructor's mapBindings call always sees the
 * id table.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import app.binding.adapters.ViewBindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMemberRetentionBindingImpl extends DialogMemberRetentionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView closeIcon;
    /**
     * Filled from slot 1 by its binding tag; it is not the same view as giveUpText in slot 6.
     */
    @NonNull
    public final android.widget.TextView giveUpButton;
    static {
        sIncludes = null;
        // Slots 3 to 6 are id-only views. Slots 0 to 2 are the tagged root, give-up button and
        // close icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_dialog_member_retention, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.icon_retention_describe, 5);
        sViewsWithIds.put(R.id.tv_retention_give_up_text, 6);
    }

    // 0x1: give-up listener, 0x2: close listener, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public DialogMemberRetentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three tagged views plus four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogMemberRetentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.giveUpButton = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared after the view is taken from the array.
        this.giveUpButton.setTag(null);

        setRootTag(root);
        // The first pass then binds both views with whatever listeners are set by then, possibly
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone still reapplies both listeners.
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
        // 34 selects the give-up listener and 33 the close listener; any other id returns false.
        if (34 == variableId) {
            setGiveUpListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setGiveUpListener(@Nullable android.view.View.OnClickListener GiveUpListener) {
        this.mGiveUpListener = GiveUpListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a listener set during this pass is picked up
            // next time.
            mDirtyFlags = 0;
        }
        // The locals copy the fields once, so both checks use the same listeners even if a setter
        // runs mid-pass.
        android.view.View.OnClickListener mGiveUpListener = this.mGiveUpListener;
        android.view.View.OnClickListener mCloseListener = this.mCloseListener;

        // 0x6 is the close bit plus the full-rebind bit. For example, after only setGiveUpListener
        // the flags are 0x1; 0x1 & 0x6 is zero, so the close icon keeps its current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setOnClickListenerDebounced(this.closeIcon, mCloseListener);
        }
        // 0x5 is the give-up bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setOnClickListenerDebounced(this.giveUpButton, mGiveUpListener);
        }
    }
}
