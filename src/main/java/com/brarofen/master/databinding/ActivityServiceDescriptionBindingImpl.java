/*
 * Copies the description variable into the layout's text view when it is set or when the whole
 * binding is invalidated. setDescription sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings clears both under the lock and writes the text if either was set. No observable
 * fields are registered, so onFieldChange never asks for a rebind.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarofen.my.master.R;

public class ActivityServiceDescriptionBindingImpl extends ActivityServiceDescriptionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionText;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Only the toolbar is mapped by id, into slot 2 of the three-slot array; slots 0 and 1 are
        // the root and the description text read in the constructor.
        viewsWithIds.put(R.id.tool_bar, 2);
    }

    public ActivityServiceDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityServiceDescriptionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Toolbar) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.descriptionText = textView;
        textView.setTag(null);
        setRootTag(view);
        // Bit 2 makes the first pass write the description, which is null until setDescription is
        // called.
        invalidateAll();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 12 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String description;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        description = this.description;
        // Mask 3 covers both bits, so flags 2 after invalidateAll still write the current
        // description.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bit) {
        return false;
    }

    @Override
    public boolean setVariable(int id,@Nullable Object variable) {
        boolean variableSet = true;
        if (12 == id) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
