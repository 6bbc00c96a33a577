/*
 * Connects the home page layout to HomePageViewModel. The constructor maps the view tree into a
 * 30-slot array, passes the views to the base class, creates three click listeners with source ids
 * 1 to 3, and marks the binding dirty. executeBindings then sizes the header space and attaches
 * the listeners. onClick sends each click, by its source id, to whatever view model is current at
 * that moment. dirtyFlags is the state shared between the setters and executeBindings, and every
 * access to it synchronizes on this.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindingAdapters;
import com.brarofen.master.module.homepage.HomePageViewModel;
import com.brarofen.my.master.R;
import callback.BindingClickListener;
import util.ThemeHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings only has to resolve views by id and by tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each layout view id to its slot in the bindings array, covering slots 5 to 29. Slots 0
     * to 4 (the root, headerSpace and the three buttons) are the tagged views and are found by
     * tag, not through this map.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * setViewModel sets value 1 and invalidateAll sets value 2. Only value 2 makes executeBindings
     * change any view.
     */
    public long dirtyFlags;

    /**
     * Each listener carries a source id: message 1, image 2, friend 3. onClick uses that id to
     * choose the view-model method.
     */
    @Nullable
    public final View.OnClickListener friendRecoveryClickListener;

    @Nullable
    public final View.OnClickListener imageRecoveryClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener messageRecoveryClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.space1, 5);
        sparseIntArray.put(R.id.iv_logo, 6);
        sparseIntArray.put(R.id.space2, 7);
        sparseIntArray.put(R.id.iv_banner, 8);
        sparseIntArray.put(R.id.space3, 9);
        sparseIntArray.put(R.id.space4, 10);
        sparseIntArray.put(R.id.v_information_bg, 11);
        sparseIntArray.put(R.id.tv_information, 12);
        sparseIntArray.put(R.id.view_switcher, 13);
        sparseIntArray.put(R.id.space5, 14);
        sparseIntArray.put(R.id.tv_hot_function, 15);
        sparseIntArray.put(R.id.space6, 16);
        sparseIntArray.put(R.id.iv_wx_message_recovery, 17);
        sparseIntArray.put(R.id.tv_wx_message_recovery, 18);
        sparseIntArray.put(R.id.iv_wx_friend_recovery, 19);
        sparseIntArray.put(R.id.tv_wx_friend_recovery, 20);
        sparseIntArray.put(R.id.tv_wx_friend_recovery_desc, 21);
        sparseIntArray.put(R.id.iv_img_recovery, 22);
        sparseIntArray.put(R.id.tv_img_recovery, 23);
        sparseIntArray.put(R.id.tv_img_recovery_desc, 24);
        sparseIntArray.put(R.id.space7, 25);
        sparseIntArray.put(R.id.tv_other_function, 26);
        sparseIntArray.put(R.id.space8, 27);
        sparseIntArray.put(R.id.ry_other_function, 28);
        sparseIntArray.put(R.id.space9, 29);
    }

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count is 30, one more than 29, the highest index in viewsWithIds. mapBindings
        // walks the tree once and returns the array that the three-argument constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Reads and clears the flags together under the lock. A setViewModel call that races with
        // this method then leaves its bit for the next pass instead of being wiped after the read.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after construction flags is 2, so this block runs. After setViewModel alone
        // flags is 1, and 1 & 2 is 0, so nothing is reapplied. This is enough because onClick
        // looks up viewModel at click time.
        if ((flags & 2) != 0) {
            // The height comes from ThemeHelper on each full rebind, so the header Space keeps the
            // content below the status bar.
            ViewBindingAdapters.setLayoutHeight(this.headerSpace, ThemeHelper.getStatusBarHeight());
            ViewBindingAdapters.setOnClickDebounced(this.friendRecoveryButton, this.friendRecoveryClickListener);
            ViewBindingAdapters.setOnClickDebounced(this.messageRecoveryButton, this.messageRecoveryClickListener);
            ViewBindingAdapters.setOnClickDebounced(this.imageRecoveryButton, this.imageRecoveryClickListener);
        }
    }

    @Override // callback.BindingClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {
        HomePageViewModel homePageViewModel;
        if (sourceId == 1) {
            HomePageViewModel model = this.viewModel;
            if (model != null) {
                model.onMessageRecoveryClick();
                return;
            }
            return;
        }
        if (sourceId != 2) {
            if (sourceId == 3 && (homePageViewModel = this.viewModel) != null) {
                homePageViewModel.onFriendRecoveryClick();
                return;
            }
            return;
        }
        HomePageViewModel model = this.viewModel;
        if (model != null) {
            model.onImageRecoveryClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Always returns false. localFieldCount is 0, so no observed field exists whose change could
     * mark the binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending value of 1 is replaced by 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // com.brarofen.master.databinding.FragmentHomePageBinding
    public void setViewModel(@Nullable HomePageViewModel homePageViewModel) {
        this.viewModel = homePageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses id 21, the same id that setVariable accepts, and then schedules a rebind through
        // the base class.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only id 21 is handled. Any other id returns false so the caller knows the variable was
        // not set, and a value of the wrong type throws ClassCastException at the cast.
        if (21 != variableId) {
            return false;
        }
        setViewModel((HomePageViewModel) obj);
        return true;
    }

    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indices match viewsWithIds. For example, bindings[8] is iv_banner and becomes
        // bannerImage, and bindings[28] is ry_other_function and becomes recyclerView. Slot 1 is
        // headerSpace, and slots 2 to 4 are the message, image and friend buttons.
        super(bindingComponent, view, 0, (ImageView) bindings[8], (ImageView) bindings[22], (ImageView) bindings[6], (ImageView) bindings[19], (ImageView) bindings[17], (RecyclerView) bindings[28], (Space) bindings[5], (Space) bindings[7], (Space) bindings[9], (Space) bindings[10], (Space) bindings[14], (Space) bindings[16], (Space) bindings[25], (Space) bindings[27], (Space) bindings[29], (Space) bindings[1], (TextView) bindings[15], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[12], (TextView) bindings[26], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[18], (View) bindings[4], (View) bindings[11], (View) bindings[3], (View) bindings[2], (ViewSwitcher) bindings[13]);
        // Starts with every bit set. invalidateAll at the end narrows the value to 2.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tags on the five views in slots 0 to 4 after they have been mapped.
        constraintLayout.setTag(null);
        this.headerSpace.setTag(null);
        this.friendRecoveryButton.setTag(null);
        this.messageRecoveryButton.setTag(null);
        this.imageRecoveryButton.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(view);
        // The listener fields are final and must exist before the first executeBindings pass,
        // which attaches them to the buttons.
        this.imageRecoveryClickListener = new BindingClickListener(this, 2);
        this.friendRecoveryClickListener = new BindingClickListener(this, 3);
        this.messageRecoveryClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
