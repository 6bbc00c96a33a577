/*
 * Binds the browser screen: the view model's title LiveData fills the TextView at slot 2, and a
 * tap on the toolbar's navigation button calls triggerFinish. Dirty bits 0x1 (title changed), 0x2
 * (new view model) and 0x4 (full refresh) are set by onChangeTitleText, setViewModel and
 * invalidateAll. executeBindings snapshots and clears these bits, re-reads the title when any bit
 * is set, and attaches the navigation listener only on a full refresh.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import callback.BindingClickListener.ClickHandler;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding implements ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.browser_web_view, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the title LiveData, registered under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.toolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, which sets
        // the title and attaches the listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Variable id 3 is the view model here, the same id that setViewModel notifies.
        if (3 == variableId) {
            setViewModel((com.brarofen.master.module.browser.BrowserViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleText(androidx.lifecycle.LiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        com.brarofen.master.module.browser.BrowserViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the title. With a null view model or
        // LiveData, the text is set to null and any earlier observer under id 0 is dropped.
        if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // The navigation listener is attached only on a full refresh, not again when a new view
        // model is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setNavigationOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brarofen.master.module.browser.BrowserViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a navigation tap does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerFinish();
        }
    }
    @Override
    public void setViewModel(@Nullable com.brarofen.master.module.browser.BrowserViewModel ViewModel) {
        // Setting 0x2 makes the next executeBindings re-read the title from the new view model;
        // requestRebind schedules that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel.title
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): null
        flag mapping end*/
}
