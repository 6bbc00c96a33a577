/*
 * Keeps the scan-progress dialog's views in step with a click listener, an observed LiveData
 * Integer and a plain Float. Each of these owns one dirty bit, alongside an all bit. Setters store
 * the value, set its bit and request a rebind, and a value change inside the observed LiveData
 * sets its bit through onFieldChange. executeBindings takes and clears the bits under the lock,
 * then writes tvPercentage from the LiveData, the formatted label and the progress bar from the
 * Float, and the cancel view's debounced click handler. The constructor's invalidateAll makes the
 * first pass set every view.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogScanProgressBindingImpl extends DialogScanProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 belong to views found by id. Slots 0 to 4 are the root, tvPercentage,
        // progressBar, the label mboundView3 and tvCancel.
        sViewsWithIds.put(R.id.v_bg, 5);
        sViewsWithIds.put(R.id.tv_dialog_title, 6);
        sViewsWithIds.put(R.id.space2, 7);
        sViewsWithIds.put(R.id.iv_scan_progress_bg, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public DialogScanProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 9-slot array covers indexes 0 through 8, one per view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogScanProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, index 0, for the progress LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPercentage.setTag(null);
        setRootTag(root);
        // The field initializers have run by now, so this replaces the all-ones start value with
        // 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xc and 0xa), so a full pass
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Ids other than the three declared here return false and change nothing. A value of the
        // wrong class throws on the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (46 == variableId) {
            setProgressValue((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.lifecycle.LiveData<Integer> Progress) {
        // Slot 0 now follows this LiveData, so changes to its value arrive in onFieldChange and
        // set bit 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<Integer>) Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setProgressValue(@Nullable java.lang.Float ProgressValue) {
        // Nothing observes this value. To change the label and the bar, set a new Float.
        this.mProgressValue = ProgressValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. False for any other slot means no rebind.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true after setting 0x1 asks the base class to rebind. Other field ids return
     * false.
     */
    public final boolean onProgressChanged(androidx.lifecycle.LiveData<Integer> Progress, int fieldId) {
        // field id 0 means the whole observed value changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setters that run during this pass leave their
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<Integer> progress = mProgress;
        java.lang.Float progressValue = mProgressValue;
        java.lang.String percentageText = null;
        java.lang.String stringValueOfProgressGetValue = null;
        int progressBarProgress = 0;

        // Example: a LiveData holding 7 yields "7". A null LiveData or a null value unboxes to 0
        // and yields "0".
        if ((dirtyFlags & 0x9L) != 0) {
                // read String.valueOf(progress.getValue()), a missing value counts as 0
                stringValueOfProgressGetValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null));
        }
        // Example: for progressValue 42.7f, the label text comes from the app formatter called
        // with 1, and the (int) cast truncates the value to 42 for the bar. Null unboxes to 0.0f
        // and gives bar progress 0.
        if ((dirtyFlags & 0xcL) != 0) {
                float progressValueUnboxed = ViewDataBinding.safeUnbox(progressValue);
                java.lang.String formattedProgressValue = format.NumberFormatter.format(progressValueUnboxed, 1);
                // The formatted text is the format argument of R.string.percentage, which is read
                // from the label's resources.
                percentageText = this.mboundView3.getResources().getString(R.string.percentage, formattedProgressValue);
                progressBarProgress = (int) progressValueUnboxed;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, percentageText);
            this.progressBar.setProgress(progressBarProgress);
        }
        // 0xa covers clickListener and the all bit, so a progress change alone leaves the handler
        // as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            app.binding.adapters.ViewBindingAdapters.setOnClickDebounced(this.tvCancel, clickListener);
        }
        // Because this is separate from the 0xc block, a Float change does not touch tvPercentage
        // and a LiveData change does not touch the label or the bar.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, stringValueOfProgressGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): progressValue
        flag 3 (0x8L): all
    flag mapping end*/
}
