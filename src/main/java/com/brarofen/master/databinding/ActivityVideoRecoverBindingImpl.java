/*
 * Binds the video recover screen to its view model: five LiveData values drive the check icon, the
 * export button's background and label, and the visibility of a content group and two hint views,
 * while five click listeners forward taps to view model actions. The included trial layout is a
 * child binding, and invalidation, pending checks, lifecycle owner and execution are all forwarded
 * to it. Observers and view model swaps only set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, recomputes each value whose own bit, the view model bit 0x40
 * or the full-rebind bit 0x80 is set, and applies it.
 */
package com.brarofen.master.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brarofen.master.module.videorecover.VideoRecoverViewModel;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import java.util.List;

import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;
import callback.BindingClickListener;
import app.di.CipherHelper;

public class ActivityVideoRecoverBindingImpl extends ActivityVideoRecoverBinding implements BindingClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots match the count passed to mapBindings; the included trial layout, found inside
        // the view in slot 0, is stored in slot 7 and becomes trialLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {CipherHelper.encryptPair("", "")}
            , new int[] {7}
            , new int[] {R.layout.layout_trial});
        // Slots 8 to 14 are found by resource id; slots 1 to 6 are matched by tag during mapping
        // and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.ry_video_recover, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.iv_go_recover, 11);
        sViewsWithIds.put(R.id.tv_go_recover, 12);
        sViewsWithIds.put(R.id.iv_go_recover_right, 13);
        sViewsWithIds.put(R.id.v_bottom, 14);
    }
    // bits 0x1-0x20: observed fields 0-5, 0x40: view model, 0x80: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * checkImage, hintText, goRecoverText and contentGroup are held only in this class, since the
     * base declares no fields for them.
     */
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView goRecoverText;
    @NonNull
    public final Group contentGroup;
    // listeners
    @Nullable
    public final View.OnClickListener goClickListener;
    @Nullable
    public final View.OnClickListener recoverClickListener;
    @Nullable
    public final View.OnClickListener rightClickListener;
    @Nullable
    public final View.OnClickListener leftClickListener;
    @Nullable
    public final View.OnClickListener checkClickListener;

    public ActivityVideoRecoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityVideoRecoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots: 0, 1, 3, 4 and 5 for view model LiveData and 2 for the trial
        // layout, matching the cases in onFieldChange. titleText, for example, is slot 12, which
        // sViewsWithIds maps from R.id.tv_go_recover.
        super(bindingComponent, root, 6
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (LayoutTrialBinding) bindings[7]
            , (RecyclerView) bindings[9]
            , (Space) bindings[10]
            , (Toolbar) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (View) bindings[14]
            , (View) bindings[4]
            );
        // Links the included layout's binding to this one as its container.
        setContainedBinding(this.trialLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkImage = (ImageView) bindings[1];
        this.checkImage.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.goRecoverText = (TextView) bindings[5];
        this.goRecoverText.setTag(null);
        this.contentGroup = (Group) bindings[6];
        this.contentGroup.setTag(null);
        this.descriptionText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        this.goClickListener = new BindingClickListener(this, 4);
        this.recoverClickListener = new BindingClickListener(this, 2);
        this.rightClickListener = new BindingClickListener(this, 5);
        this.leftClickListener = new BindingClickListener(this, 3);
        this.checkClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone marks a full rebind; every mask in executeBindings includes it, so
                // all values are recomputed and the listeners attached.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its views are redrawn on the same pass through
        // executeBindingsOn.
        trialLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the trial layout counts as pending for this binding.
        if (trialLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted and routed to setViewModel; other ids return false.
        if (59 == variableId) {
            setViewModel((VideoRecoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoRecoverViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every value mask, so a new or null model recomputes all five values and
            // re-registers their LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the child's own LiveData bindings observe the same lifecycle.
        trialLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10, 5 to 0x20; each handler sets its bit only for fieldId 0 and then returns true to
        // request a rebind.
        switch (localFieldId) { 
            case 0 :
                return onChangeViewModelChecked((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((LiveData<List<MediaScanner.ScanItem>>) object, fieldId);
            case 2 :
                return onChangeTrialLayout((LayoutTrialBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectAll((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(LiveData<Boolean> ViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItems(LiveData<List<MediaScanner.ScanItem>> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onChangeTrialLayout(LayoutTrialBinding TrialLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectAll(LiveData<Boolean> ViewModelSelectAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoRecoverViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue;
        boolean contentGroupGone;
        Drawable checkImageDrawable;
        boolean hintTextGone;
        Drawable goRecoverTextBackground;
        // 0xfb is every bit except 0x4, the trial layout bit; a change inside the child alone
        // skips recomputation here and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0xfbL) != 0) {
            long checkedFlags = dirtyFlags & 0xc1L;
            if (checkedFlags != 0) {
                LiveData<Boolean> ViewModelChecked;
                if (viewModel != null) {
                    // Slot 0 observes getSelectAllLive; a null model or value unboxes to false and
                    // picks the unchecked icon.
                    ViewModelChecked = viewModel.getSelectAllLive();
                } else {
                    ViewModelChecked = null;
                }
                updateLiveDataRegistration(0, ViewModelChecked);
                boolean viewModelCheckedGetValue = ViewDataBinding.safeUnbox(ViewModelChecked != null ? ViewModelChecked.getValue() : null);
                if (checkedFlags != 0) {
                    dirtyFlags |= viewModelCheckedGetValue ? 2048L : 1024L;
                }
                Context context;
                int drawableId;
                if (viewModelCheckedGetValue) {
                    context = checkImage.getContext();
                    drawableId = R.drawable.icon_image_recover_checked;
                } else {
                    context = checkImage.getContext();
                    drawableId = R.drawable.icon_image_recover_uncheck;
                }
                checkImageDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                checkImageDrawable = null;
            }
            // The export button looks enabled only when getSelectedListLiveData holds at least one
            // item: three selected items give bg_common_btn, while an empty or null list gives
            // bg_common_disable_btn.
            long itemsFlags = dirtyFlags & 0xc2L;
            if (itemsFlags != 0) {
                LiveData<List<MediaScanner.ScanItem>> ViewModelItems;
                if (viewModel != null) {
                    ViewModelItems = viewModel.getSelectedListLiveData();
                } else {
                    ViewModelItems = null;
                }
                // Registering slot 1 even with a null LiveData drops the observer left from a
                // previous model.
                updateLiveDataRegistration(1, ViewModelItems);
                List<MediaScanner.ScanItem> viewModelItemsGetValue;
                if (ViewModelItems != null) {
                    viewModelItemsGetValue = ViewModelItems.getValue();
                } else {
                    viewModelItemsGetValue = null;
                }
                boolean hasItems = (viewModelItemsGetValue != null ? viewModelItemsGetValue.size() : 0) > 0;
                if (itemsFlags != 0) {
                    dirtyFlags |= hasItems ? 512L : 256L;
                }
                Context context;
                int drawableId;
                if (hasItems) {
                    context = goRecoverText.getContext();
                    drawableId = R.drawable.bg_common_btn;
                } else {
                    context = goRecoverText.getContext();
                    drawableId = R.drawable.bg_common_disable_btn;
                }
                goRecoverTextBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                goRecoverTextBackground = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> ViewModelTitle;
                if (viewModel != null) {
                    // The export button's label comes from getExportLabelLive and is null when the
                    // model or value is missing.
                    ViewModelTitle = viewModel.getExportLabelLive();
                } else {
                    ViewModelTitle = null;
                }
                updateLiveDataRegistration(3, ViewModelTitle);
                if (ViewModelTitle != null) {
                    viewModelTitleGetValue = ViewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> ViewModelSelectAll;
                if (viewModel != null) {
                    ViewModelSelectAll = viewModel.getHintVisibleLive();
                } else {
                    ViewModelSelectAll = null;
                }
                updateLiveDataRegistration(4, ViewModelSelectAll);
                // A true value from getHintVisibleLive keeps contentGroup visible; false or null
                // hides it.
                contentGroupGone = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(ViewModelSelectAll != null ? ViewModelSelectAll.getValue() : null));
            } else {
                contentGroupGone = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> ViewModelEnabled;
                if (viewModel != null) {
                    ViewModelEnabled = viewModel.getFirstRunHintLive();
                } else {
                    ViewModelEnabled = null;
                }
                updateLiveDataRegistration(5, ViewModelEnabled);
                // hintText and descriptionText are hidden when getFirstRunHintLive is false or
                // null and shown only when it is true.
                hintTextGone = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(ViewModelEnabled != null ? ViewModelEnabled.getValue() : null));
            } else {
                hintTextGone = false;
            }
        } else {
            // Only the trial layout bit can be set here, and every view update below is guarded by
            // a mask that excludes 0x4, so these defaults are never applied.
            goRecoverTextBackground = null;
            viewModelTitleGetValue = null;
            contentGroupGone = false;
            hintTextGone = false;
            checkImageDrawable = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners and the trial layout's progress are set once, on a full rebind; onClick
            // reads this.viewModel at tap time, so a model swap needs no re-wiring.
            this.trialLayout.setProgress(8);
            this.trialLayout.setClickListener(this.recoverClickListener);
            // goRecoverText gets the id 5 listener, descriptionText id 3 and dividerView id 4, all
            // debounced through ViewBindingAdapters.
            ViewBindingAdapters.setOnClickDebounced(this.checkImage, this.checkClickListener);
            ViewBindingAdapters.setOnClickDebounced(this.goRecoverText, this.rightClickListener);
            ViewBindingAdapters.setOnClickDebounced(this.descriptionText, this.leftClickListener);
            ViewBindingAdapters.setOnClickDebounced(this.dividerView, this.goClickListener);
        }
        // Each view update uses the same mask that recomputed its value, so a value left null by a
        // skipped branch is never written to a view.
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapters.setImageDrawable(this.checkImage, checkImageDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapters.setGone(this.hintText, hintTextGone);
            ViewBindingAdapters.setGone(this.descriptionText, hintTextGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.setBackground(this.goRecoverText, goRecoverTextBackground);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.goRecoverText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapters.setGone(this.contentGroup, contentGroupGone);
        }
        // Runs the child's pending bindings after this binding's own views are updated.
        executeBindingsOn(trialLayout);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case reads this.viewModel at tap time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                VideoRecoverViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // setSelectAll receives the negation of the current select-all value, so true
                    // becomes false and false becomes true.
                    LiveData<Boolean> viewModelChecked = viewModel.getSelectAllLive();
                    boolean viewModelCheckedJavaLangObjectNull = false;

                    viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                    if (viewModelCheckedJavaLangObjectNull) {
                        viewModel.setSelectAll(Boolean.valueOf(!viewModelChecked.getValue().booleanValue()));
                    }
                }
                break;
            }
            case 4: {
                VideoRecoverViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logAndOpenMember();
                }
                break;
            }
            case 3: {
                VideoRecoverViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearFirstRunHint();
                }
                break;
            }
            // Same action as case 4, reached from the trial layout instead of the divider view.
            case 2: {
                VideoRecoverViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logAndOpenMember();
                }
                break;
            }
            // Reached by tapping goRecoverText, the view whose background follows the selected
            // list and whose label follows the export label.
            case 5: {
                VideoRecoverViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.exportSelected();
                }
                break;
            }
        }
    }
}
