/*
 * Connects the scan-file dialog's views to its click listener and LiveData status text through a
 * bit set of dirty flags. Setters record a value, set its bit and request a rebind. A change
 * inside the observed LiveData sets the same bit via onFieldChange. executeBindings takes and
 * clears the bits under the object's lock, then updates only the views whose bits were set: the
 * status TextView from statusText, and the cancel TextView's debounced click handler from
 * clickListener. The constructor calls invalidateAll so the first pass writes everything.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogScanFileBindingImpl extends DialogScanFileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots 3 through 8 of the bindings array. Slots 0 to 2 hold
        // the root, the status text and the cancel view, which the constructor reads from the same
        // array.
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.tv_detected_title, 5);
        sViewsWithIds.put(R.id.space2, 6);
        sViewsWithIds.put(R.id.svga_scan, 7);
        sViewsWithIds.put(R.id.svga_file_icon, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public DialogScanFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per view this binding holds, and hands it to
        // the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogScanFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-value slot, used by setStatusText. The array indexes must
        // match the slots in the static map; for example, vBg is slot 4 both here and there.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags on the root, status and cancel views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones initial flags with
        // 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. Both masks in executeBindings (0x5 and 0x6) include it, so
                // the next pass rewrites the text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare and leaves the value unset. A value
        // of the wrong class throws ClassCastException on the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setStatusText((androidx.lifecycle.LiveData<java.lang.String>) variable);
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
        // notifyPropertyChanged informs outside listeners. The 0x2 bit drives this binding's own
        // view update.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable androidx.lifecycle.LiveData<String> StatusText) {
        // Moves the slot-0 observation to the new source, so later changes to its value come back
        // through onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<String>) StatusText);
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot here. Any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusTextChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true after setting 0x1 tells the base class to schedule a rebind. Other field ids
     * are ignored and return false.
     */
    public final boolean onStatusTextChanged(androidx.lifecycle.LiveData<String> StatusText, int fieldId) {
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
        // Flags are copied and reset under the lock, so a change made during this pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String statusTextGetValue = null;
        androidx.lifecycle.LiveData<String> statusText = mStatusText;

        // Example: after only setStatusText, the flags are 0x1. Since 0x1 & 0x5 is nonzero, the
        // text is read and shown; since 0x1 & 0x6 is zero, the listener is left alone. A null
        // source leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (statusText != null) {
                    // read statusText.getValue()
                    statusTextGetValue = statusText.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusTextGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter receives null when no listener has been set.
            app.binding.adapters.ViewBindingAdapters.setOnClickDebounced(this.tvCancel, clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusText
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): all
    flag mapping end*/
}
