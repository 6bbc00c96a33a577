/*
 * Fills one evaluation row from an EvaluateItem, tracking pending work in mDirtyFlags and applying
 * it later. setEvaluate stores the item, sets bit 1 and requests a rebind. invalidateAll sets bit
 * 2 for a full refresh. executeBindings then takes and clears the flags; if either bit is set, it
 * pushes the item's name, content and avatar resource into the label, price text and badge. The
 * item itself is not observed, so edits inside an EvaluateItem show up only after setEvaluate or
 * invalidateAll runs again.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ImageViewBindingAdapters;

import com.brarofen.my.master.R;

import member.EvaluateItem;

public class ItemMemberEvaluateBindingImpl extends ItemMemberEvaluateBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.space_top, 4);
        sViewsWithIds.put(R.id.v_bg, 5);
        sViewsWithIds.put(R.id.iv_star, 6);
        sViewsWithIds.put(R.id.space_bottom, 7);
    }

    public ItemMemberEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, one slot per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemMemberEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (Space) bindings[7], (Space) bindings[4], (View) bindings[5]);
        this.mDirtyFlags = -1;
        this.ivBadge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock. A setter that runs during this pass then sets
        // bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int badgeRes = 0;
        EvaluateItem evaluate = this.evaluate;
        String price = null;
        long evaluateFlags = dirtyFlags & 3;
        String label;
        if (evaluateFlags != 0 && evaluate != null) {
            label = evaluate.getName();
            price = evaluate.getContent();
            badgeRes = evaluate.getAvatarRes();
        } else {
            label = null;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero. With no item set,
        // both texts receive null and the badge receives resource 0 with radius 100.
        if (evaluateFlags != 0) {
            ImageViewBindingAdapters.setImageResWithRadius(this.ivBadge, badgeRes, 100);
            TextViewBindingAdapter.setText(this.tvPrice, price);
            TextViewBindingAdapter.setText(this.tvLabel, label);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 != variableId) {
            return false;
        }
        setEvaluate((EvaluateItem) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable object is ever registered, since the local field count is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override // com.brarofen.master.databinding.ItemMemberEvaluateBinding
    public void setEvaluate(@Nullable EvaluateItem evaluate) {
        this.evaluate = evaluate;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
