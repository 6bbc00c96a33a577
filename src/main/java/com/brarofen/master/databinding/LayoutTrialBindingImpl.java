/*
 * Concrete binding for the trial layout. It formats the progress value into the progress TextView
 * and hands the click listener to the action view through ViewBindingAdapters.setOnClickDebounced.
 * Setters set bit 0x2 for progress or 0x1 for the listener under the lock and request a rebind.
 * Bit 0x4 marks a full rebind from invalidateAll. executeBindings takes and clears the bits before
 * touching only the affected views. The icon is bound by id and never written here.
 */
package com.brarofen.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarofen.my.master.R;

import app.binding.adapters.ViewBindingAdapters;

public class LayoutTrialBindingImpl extends LayoutTrialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has a view id rather than a binding tag, so it is placed in slot 3. Slots 0 to
        // 2 come from tags: the root, the action view and the progress text.
        sViewsWithIds.put(R.id.iv_trial_title, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public LayoutTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icon is not in this list because it was found by id and carries no binding tag to
        // clear.
        this.progressView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (50 == variableId) {
                setProgress((java.lang.Integer) variable);
            }
            else if (51 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.Integer progress = this.mProgress;
        java.lang.String progressValueProgressViewResourcesGetStringRTrialProgressProgressView = null;

        // Mask 0x6 is progress or a full rebind, and the Integer is passed as the format argument
        // of trial_progress. For example, setProgress(40) leaves the flags at 0x2, so the text is
        // rewritten. The listener bit 0x1 stays clear, so the listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @string/trial_progress
                progressValueProgressViewResourcesGetStringRTrialProgressProgressView = progressView.getResources().getString(R.string.trial_progress, progress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressView, progressValueProgressViewResourcesGetStringRTrialProgressProgressView);
        }
        // Mask 0x5 is the listener or a full rebind. A null listener is passed through to the
        // adapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.setOnClickDebounced(this.actionView, clickListener);
        }
    }
}
