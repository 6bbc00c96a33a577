/*
 * Binds a RecoveredFile to the preview views. setViewModel stores the file, registers it for
 * observation in slot 0 and marks bit 0x1. executeBindings then reads the file's Uri and passes it
 * to ImageViewBindingAdapters.setImageUri for photoView. When the registered file reports a change
 * with field id 0, onFieldChange sets the same bit, so the image is reloaded on the next pass.
 * invalidateAll uses bit 0x2, and both bits are covered by the 0x3 mask.
 */
package com.brarofen.master.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewBindingAdapters;

import com.brarofen.master.utils.FileItemModels.RecoveredFile;
import com.brarofen.master.widget.WatermarkView;
import com.brarofen.my.master.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ItemPreviewImgBindingImpl extends ItemPreviewImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only watermark_view is found by id, in slot 2 of the 3-slot array; photoView in slot 1 and
     * the root in slot 0 come from their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.watermark_view, 2);
    }
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0x1 marks a new or changed view model and 0x2 a full refresh; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long _dirtyFlags = -1L;

    public ItemPreviewImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPreviewImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observation slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (PhotoView) bindings[1]
            , (WatermarkView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                _dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((RecoveredFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecoveredFile ViewModel) {
        // updateRegistration moves the slot-0 listener from the previous model to the new one, so
        // later changes in this file reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            _dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RecoveredFile) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which data binding uses when all of an object's properties change, marks the
     * model dirty; other property ids return false and request no rebind.
     */
    public final boolean onChangeViewModel(RecoveredFile ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        // For a null model the Uri stays null, and setImageUri is still called with null.
        RecoveredFile viewModel = mViewModel;
        Uri viewModelUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uri
                    viewModelUri = viewModel.getUri();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapters.setImageUri(this.photoView, viewModelUri);
        }
    }
}
