/*
 * Binds the image-recover screen's views to an ImageRecoverViewModel. It observes LiveData for the
 * selected-file list, title, action label, all-selected flag and select mode, and turns their
 * values into view text, drawables and visibility. Observers and setters only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, rereads only the LiveData whose bit, view-model bit or full-rebind bit is set, and
 * writes the results to views. Four BindingClickListener instances send clicks back through
 * onClick by id to view-model methods, and the included trial layout is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.imgrecover.ImageRecoverViewModel;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.my.master.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;
import callback.BindingClickListener;
import app.di.CipherHelper;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements ClickHandler so each BindingClickListener made in the constructor calls back into
 * onClick with its own id.
 */
public class ActivityImageRecoverBindingImpl extends ActivityImageRecoverBinding implements BindingClickListener.ClickHandler {

    /**
     * Describes the included layout: slot 0, the root, contains layout_trial, whose binding is
     * stored at index 6 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 7 to 13 in the
     * bindings array, so mapBindings can find them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvGoRecover2;
    @NonNull
    public final Group groupEmpty;
    /**
     * Attached to tvGoRecover2 on a full rebind; id 4 runs onActionClick.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Given to the trial layout as its click listener; id 2 calls logUnlockAndOpenMemberPage.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Attached to containerView; id 3 does the same as id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Attached to ivCheck; id 1 toggles select-all.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Pending-change bits: 0x1 selected list, 0x2 title, 0x4 action label, 0x8 trial layout, 0x10
     * all-selected flag, 0x20 select mode, 0x40 view model, 0x80 full rebind. It starts as all
     * ones, and the constructor's invalidateAll replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // Fourteen slots, the same count passed to mapBindings, covering indices 0 to 13 of the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{CipherHelper.encryptPair("", "")}, new int[]{6}, new int[]{R.layout.layout_trial});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.ry_image_recover, 9);
        sViewsWithIds.put(R.id.iv_go_recover, 10);
        sViewsWithIds.put(R.id.tv_go_recover, 11);
        sViewsWithIds.put(R.id.iv_go_recover_right, 12);
        sViewsWithIds.put(R.id.v_bottom, 13);
    }

    public ActivityImageRecoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-element array with the views found
        // by tag or by the ids in sViewsWithIds; the other constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityImageRecoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching slots 0 to 5 in onFieldChange; each
        // array index follows the slots set in the static block and the layout's tags.
        super(bindingComponent, root, 6
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (LayoutTrialBinding) bindings[6]
                , (RecyclerView) bindings[9]
                , (TabLayout) bindings[8]
                , (Toolbar) bindings[7]
                , (TextView) bindings[11]
                , (View) bindings[13]
                , (View) bindings[3]
        );
        // Makes this binding the container of the included trial binding.
        this.setContainedBinding(this.trialLayout);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings relied on, freeing the views'
        // tags.
        this.layoutRoot.setTag(null);
        this.tvStatus = (TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.ivCheck = (ImageView) bindings[2];
        this.ivCheck.setTag(null);
        this.tvGoRecover2 = (TextView) bindings[4];
        this.tvGoRecover2.setTag(null);
        this.groupEmpty = (Group) bindings[5];
        this.groupEmpty.setTag(null);
        this.containerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
// listeners
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Comes after the listeners are created because the first full bind attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'ed, because 0x80 alone already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        // Fully rebinds the included layout as well.
        trialLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in the included trial binding both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trialLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the viewModel variable id, the same one passed to notifyPropertyChanged; any other
        // id is left unset and reported as false.
        if (23 == variableId) {
            setViewModel((ImageRecoverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageRecoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every value-reading mask in executeBindings includes 0x40, so a new view model makes
            // all of them reread their LiveData from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trialLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // return asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onRecoverListChanged((LiveData<List<FileItemModels.RecoveredFile>>) object, fieldId);
            case 1:
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 2:
                return onButtonTextChanged((LiveData<String>) object, fieldId);
            case 3:
                return onLayoutTrialChanged((LayoutTrialBinding) object, fieldId);
            case 4:
                return onSelectedChanged((LiveData<Boolean>) object, fieldId);
            case 5:
                return onEmptyStateChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // field id 0 means "all properties changed"
    public final boolean onRecoverListChanged(LiveData<List<FileItemModels.RecoveredFile>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, holding getTitle; only fieldId 0 sets a bit, other property ids are ignored.
     */
    public final boolean onTitleChanged(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, holding getActionLabel.
     */
    public final boolean onButtonTextChanged(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets 0x8. The 0xf7 gate in executeBindings leaves out that bit, so it only leads to
     * the final executeBindingsOn pass.
     */
    public final boolean onLayoutTrialChanged(LayoutTrialBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, holding getAllSelectedLiveData.
     */
    public final boolean onSelectedChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, holding getSelectModeLive.
     */
    public final boolean onEmptyStateChanged(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelD0 = null;
        android.graphics.drawable.Drawable viewModelIsEmptyGetValueViewRootEmptyAndroidDrawableBgCommonBtnViewModelIsEmptyGetValueViewGuideWeChatTab2TvGoRecover2ContextAndroidDrawableBgCommonDisableBtn = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelU0 = null;
        java.lang.String viewModelU0GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelC0 = null;
        java.lang.String viewModelC0GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelB0 = null;
        java.lang.Boolean viewModelB0GetValue = null;
        java.lang.Boolean viewModelD0GetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.brarofen.master.utils.FileItemModels.RecoveredFile>> viewModelV0 = null;
        java.util.List<com.brarofen.master.utils.FileItemModels.RecoveredFile> viewModelV0GetValue = null;
        boolean viewModelIsEmptyGetValueViewRootEmptyJava0 = false;
        boolean viewModelD0GetValuePrivate0 = false;
        int java0 = 0;
        android.graphics.drawable.Drawable viewModelD0GetValuePrivateAndroidDrawableIconImageRecoverCheckedViewModelD0GetValuePrivateAndroidDrawableIconImageRecoverUncheckViewIvCheckContextAndroidDrawableIconImageRecoverChecked = null;
        ImageRecoverViewModel viewModel = mViewModel;
        boolean emptyGetValueViewJava1 = false;

        // 0xf7 covers every value bit except 0x8. When only the trial layout changed, nothing is
        // read here.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full rebind, a new view model, or a changed selected
            // list.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.v0()
                        viewModelV0 = viewModel.getSelectedLive();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when there is
                    // no view model, so later list changes arrive as slot 0.
                    updateLiveDataRegistration(0, viewModelV0);


                    if (viewModelV0 != null) {
                        // read viewModel.v0().getValue()
                        viewModelV0GetValue = viewModelV0.getValue();
                    }


                    // read viewModel.v0().getValue().size()
                    java0 = viewModelV0GetValue != null ? viewModelV0GetValue.size() : 0;
                // read viewModel.v0().getValue().size() > 0
                emptyGetValueViewJava1 = (java0) > (0);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(emptyGetValueViewJava1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.v0().getValue().size() > 0 ? @drawable/bg_common_btn : @drawable/bg_common_disable_btn
                    viewModelIsEmptyGetValueViewRootEmptyAndroidDrawableBgCommonBtnViewModelIsEmptyGetValueViewGuideWeChatTab2TvGoRecover2ContextAndroidDrawableBgCommonDisableBtn = (emptyGetValueViewJava1) ? (AppCompatResources.getDrawable(tvGoRecover2.getContext(), R.drawable.bg_common_btn)) : (AppCompatResources.getDrawable(tvGoRecover2.getContext(), R.drawable.bg_common_disable_btn));
            }
            // 0xc2 reruns the title read on a full rebind, a new view model, or a title change.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.c0()
                        viewModelC0 = viewModel.getTitle();
                    }
                    // A null title LiveData clears the registration, and tvStatus then gets a null
                    // text.
                    updateLiveDataRegistration(1, viewModelC0);


                    if (viewModelC0 != null) {
                        // read viewModel.c0().getValue()
                        viewModelC0GetValue = viewModelC0.getValue();
                    }
            }
            // 0xc4 covers the action label that becomes tvGoRecover2's text.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.u0()
                        viewModelU0 = viewModel.getActionLabel();
                    }
                    updateLiveDataRegistration(2, viewModelU0);


                    if (viewModelU0 != null) {
                        // read viewModel.u0().getValue()
                        viewModelU0GetValue = viewModelU0.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.d0()
                        viewModelD0 = viewModel.getAllSelectedLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelD0);


                    if (viewModelD0 != null) {
                        // read viewModel.d0().getValue()
                        viewModelD0GetValue = viewModelD0.getValue();
                    }
                    // read safeUnbox(viewModel.d0().getValue())
                    viewModelD0GetValuePrivate0 = ViewDataBinding.safeUnbox(viewModelD0GetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelD0GetValuePrivate0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.d0().getValue() ? @drawable/icon_image_recover_checked : @drawable/icon_image_recover_uncheck
                    viewModelD0GetValuePrivateAndroidDrawableIconImageRecoverCheckedViewModelD0GetValuePrivateAndroidDrawableIconImageRecoverUncheckViewIvCheckContextAndroidDrawableIconImageRecoverChecked = (viewModelD0GetValuePrivate0) ? (AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.icon_image_recover_checked)) : (AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.icon_image_recover_uncheck));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.B0()
                        viewModelB0 = viewModel.getSelectModeLive();
                    }
                    // Slot 5 observes getSelectModeLive, so onEmptyStateChanged fires on
                    // select-mode changes.
                    updateLiveDataRegistration(5, viewModelB0);


                    if (viewModelB0 != null) {
                        // read viewModel.B0().getValue()
                        viewModelB0GetValue = viewModelB0.getValue();
                    }


                    // read !viewModel.B0().getValue()
                    viewModelIsEmptyGetValue = !ViewDataBinding.safeUnbox(viewModelB0GetValue);
                    viewModelIsEmptyGetValueViewRootEmptyJava0 = ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Set only on a full rebind, together with the trial layout's click listener.
            this.trialLayout.setProgress(13);
            this.trialLayout.setClickListener(this.mCallback2);
            ViewBindingAdapters.setOnClickDebounced(this.ivCheck, mCallback1);
            ViewBindingAdapters.setOnClickDebounced(this.tvGoRecover2, mCallback4);
            ViewBindingAdapters.setOnClickDebounced(this.containerView, mCallback3);
        }
        // Each view is written only when its mask matches, using values computed earlier in the
        // same pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelC0GetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewBindingAdapters.setImageDrawable(this.ivCheck, viewModelD0GetValuePrivateAndroidDrawableIconImageRecoverCheckedViewModelD0GetValuePrivateAndroidDrawableIconImageRecoverUncheckViewIvCheckContextAndroidDrawableIconImageRecoverChecked);
        }
        // Same 0xc1 mask as the list read, so the background is only replaced when the size check
        // was recomputed.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(this.tvGoRecover2, viewModelIsEmptyGetValueViewRootEmptyAndroidDrawableBgCommonBtnViewModelIsEmptyGetValueViewGuideWeChatTab2TvGoRecover2ContextAndroidDrawableBgCommonDisableBtn);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoRecover2, viewModelU0GetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapters.setGone(this.groupEmpty, viewModelIsEmptyGetValueViewRootEmptyJava0);
        }
        // Runs the included trial binding's pending work on every pass, whatever the flags.
        executeBindingsOn(trialLayout);
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // callbackId is the id given to each BindingClickListener. Every case does nothing when no
        // view model is set.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.imgrecover.ImageRecoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelD0 = viewModel.getAllSelectedLiveData();
                    if (viewModelD0 != null) {
                        // Passes the inverse of the current all-selected value, so each tap on
                        // ivCheck flips the state.
                        viewModel.selectAll(!viewModelD0.getValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.imgrecover.ImageRecoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The trial layout click here and the containerView click in case 3 lead to
                    // the same call.
                    viewModel.logUnlockAndOpenMemberPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.imgrecover.ImageRecoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logUnlockAndOpenMemberPage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.imgrecover.ImageRecoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The tvGoRecover2 action button hands off to the view model with no argument.
                    viewModel.onActionClick();
                }
                break;
            }
        }
    }
}
