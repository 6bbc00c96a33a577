/*
 * Fills the FragmentOrderBinding fields from a 10-slot mapBindings array and keeps the order
 * list's empty or non-empty state reflected in the views. The orders LiveData is observed through
 * slot 0. Its changes, a new view model and invalidateAll set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags. executeBindings snapshots those bits, recomputes the list size and passes
 * visibility flags to the no-data image, empty text and list container. The status-bar spacer
 * height is set only on a pass after invalidateAll.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;

import app.binding.adapters.ViewBindingAdapters;
import util.ThemeHelper;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_INDEXES;

    static {
        // There are no included layouts. The five ids below fill slots 5 to 9, and slots 0 to 4
        // hold the layout's bound views.
        INCLUDES = null;
        SPARSE_INDEXES = new SparseIntArray();
        SPARSE_INDEXES.put(R.id.space1, 5);
        SPARSE_INDEXES.put(R.id.iv_example, 6);
        SPARSE_INDEXES.put(R.id.space2, 7);
        SPARSE_INDEXES.put(R.id.swiper_layout, 8);
        SPARSE_INDEXES.put(R.id.ry_order, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout listContainer;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, SPARSE_INDEXES));
    }
    public FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of LiveData observer slots; only the orders list uses one.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.noDataImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[4];
        this.listContainer.setTag(null);
        this.spacer3.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass also runs the spacer setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses no pending work, since the 0x7 data mask also
                // includes 0x4.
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
        // 41 is the same id that setViewModel passes to notifyPropertyChanged. Other ids return
        // false.
        if (41 == variableId) {
            setViewModel((com.brarofen.master.module.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<java.util.List<app.billing.Order>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.util.List<app.billing.Order>> ViewModelData, int fieldId) {
        // Only fieldId 0 counts. Returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.brarofen.master.module.order.OrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new or null view model re-reads getOrders and
            // moves the slot 0 observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<app.billing.Order> viewModelDataGetValue = null;
        int viewModelDataGetValueInt4 = 0;
        androidx.lifecycle.LiveData<java.util.List<app.billing.Order>> viewModelData = null;
        com.brarofen.master.module.order.OrderViewModel viewModel = this.viewModel;
        boolean viewModelDataInt0ViewMwdelDataGetValueInt6 = false;
        boolean viewModelDataGetValueInt8 = false;

        // Example: a list of 3 orders gives size 3, so the size flag is true and the null-or-empty
        // flag is false. A null list, from a null view model or a LiveData with no value, counts
        // as size 0 and flips both flags.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getOrders()
                    viewModelData = viewModel.getOrders();
                }
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getOrders().getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }


                // read size of the order list
                viewModelDataGetValueInt4 = (((viewModelDataGetValue) != null) ? (viewModelDataGetValue.size()) : (0));


                // read size > 0
                viewModelDataInt0ViewMwdelDataGetValueInt6 = (viewModelDataGetValueInt4) > (0);
                // read (list == null) ? (true) : ((size) == (0))
                viewModelDataGetValueInt8 = ((viewModelDataGetValue) == (null)) ? (true) : (((viewModelDataGetValueInt4) == (0)) ? (true) : (false));
        }
        // noDataImage and emptyText both receive size > 0, and listContainer receives the
        // null-or-empty flag. Because the size is never negative, the two flags are always
        // opposites.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setGone(this.noDataImage, viewModelDataInt0ViewMwdelDataGetValueInt6);
            ViewBindingAdapters.setGone(this.listContainer, viewModelDataGetValueInt8);
            ViewBindingAdapters.setGone(this.emptyText, viewModelDataInt0ViewMwdelDataGetValueInt6);
        }
        // This runs only on a pass after invalidateAll, because the status-bar height does not
        // depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.setLayoutHeight(this.spacer3, ThemeHelper.getStatusBarHeight());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
