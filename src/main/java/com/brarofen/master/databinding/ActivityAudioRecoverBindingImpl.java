/*
 * Keeps the audio-recovery screen's views in step with an AudioRecoverViewModel and sends taps on
 * them back to it. Seven LiveData values read from the view model are registered under local ids 0
 * and 2–7, and the included trial layout is registered under id 1. When one of them changes, its
 * handler sets one bit in mDirtyFlags. A later executeBindings snapshots and clears those bits,
 * recomputes only the drawables, colours, text and visibility whose masks match, and pushes them
 * to the views. Bit 0x100 marks a new view model and 0x200 marks a full refresh that also attaches
 * the click listeners, whose ids pick the view-model action in onClick.
 */
package com.brarofen.master.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brarofen.master.module.audiorecover.AudioRecoverViewModel;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import callback.BindingClickListener;
import callback.BindingClickListener.ClickHandler;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.TextViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;

import app.di.CipherHelper;

/**
 * Implements ClickHandler so the BindingClickListener instances built in the constructor have this
 * binding as their handler; onClick then switches on the id each one was created with.
 */
public class ActivityAudioRecoverBindingImpl extends ActivityAudioRecoverBinding implements ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{CipherHelper.decode("", "")}, new int[]{9},
                new int[]{R.layout.layout_trial});
        // Views that have an id but no binding expression get fixed slots 10–17 here, so the
        // constructor can take them from the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 10);
        sViewsWithIds.put(R.id.v_filter, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.ry_audio_recover, 13);
        sViewsWithIds.put(R.id.iv_go_recover, 14);
        sViewsWithIds.put(R.id.tv_go_recover, 15);
        sViewsWithIds.put(R.id.iv_go_recover_right, 16);
        sViewsWithIds.put(R.id.v_bottom, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final Group mboundView8;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView select;
    @NonNull
    public final android.view.View v4;
    @NonNull
    public final android.view.View vNoData;
    @NonNull
    public final android.view.View v6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityAudioRecoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 18-slot array: tagged views at 0–8,
        // the include at 9 and the id-only views at 10–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityAudioRecoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching localFieldId 0–7 in
        // onFieldChange. The casts hand the base class its views in its declared parameter order,
        // so slot 2 becomes titleText and slot 4 becomes select.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.brarofen.master.databinding.LayoutTrialBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Marks the included layout's binding as owned by this one; its pending work is then run
        // from executeBindings through executeBindingsOn.
        setContainedBinding(this.trialContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the marker tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        this.select = (TextView) bindings[4];
        this.select.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.v4 = (android.view.View) bindings[3];
        this.v4.setTag(null);
        this.v6 = (android.view.View) bindings[6];
        this.v6.setTag(null);
        this.vNoData = (android.view.View) bindings[5];
        this.vNoData.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback6 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 6);
        mCallback7 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 1);
        // Must come last: it replaces the all-ones starting value of mDirtyFlags with 0x200 and
        // schedules the first executeBindings, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe its own LiveData under the same
        // lifecycle as this binding.
        this.trialContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any of this binding's bits is set or when the included binding
        // still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trialContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x200 is enough for a full refresh, because every mask tested in
                // executeBindings except 0x3fd's sub-blocks includes 0x200. The included binding
                // is invalidated as well so it redraws in the same pass.
                mDirtyFlags = 0x200L;
        }
        trialContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AudioRecoverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observer registered under a local id to the handler that sets
        // that field's dirty bit. The ids match the first argument of each
        // updateLiveDataRegistration call in executeBindings, and id 1 is the included layout.
        switch (localFieldId) {
            case 0 :
                return onChangeSizeFilterState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTrialBinding((com.brarofen.master.databinding.LayoutTrialBinding) object, fieldId);
            case 2 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeSelectedItems((LiveData<List<MediaScanner.ScanItem>>) object, fieldId);
            case 4 :
                return onChangeTypeFilterState((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeTabColorIndex((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeSelectAllState((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the id a LiveData change arrives with, and
     * sets its own bit under the lock. Returning true makes the framework schedule a rebind.
     */
    public final boolean onChangeSizeFilterState(LiveData<Boolean> SizeFilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of the 0x3fd test in executeBindings, so a change here alone recomputes
     * nothing in this layout; the included binding brings itself up to date through
     * executeBindingsOn.
     */
    public final boolean onChangeTrialBinding(com.brarofen.master.databinding.LayoutTrialBinding TrialBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedItems(LiveData<List<MediaScanner.ScanItem>> SelectedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTypeFilterState(LiveData<Boolean> TypeFilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabColorIndex(LiveData<Integer> TabColorIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectAllState(LiveData<Boolean> SelectAllState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(LiveData<Boolean> EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that lands while the views
        // are being updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioRecoverViewModel viewModel = mViewModel;
        Drawable viewModelSizeFilterStateDrawable;
        String viewModelTitleTextGetValue;
        Drawable viewModelSelectedItemsBackground;
        Drawable viewModelTypeFilterStateDrawable;
        int viewModelTabColorIndexTextColor;
        Drawable viewModelSelectAllStateDrawable;
        boolean viewModelEmptyStateGone;

        // 0x3fd is every bit except 0x2. Each block below tests its own bit together with 0x100
        // (new view model) and 0x200 (full refresh). Example: if only getFilterPopupShown changes,
        // dirtyFlags is 0x1, so just the 0x301 block recomputes and only the select drawable is
        // set at the end.
        if ((dirtyFlags & 0x3fdL) != 0) {
            long sizeFilterFlags = dirtyFlags & 0x301L;
            if (sizeFilterFlags != 0) {
                LiveData<Boolean> viewModelSizeFilterState;
                // With no view model every LiveData is null. Passing null to
                // updateLiveDataRegistration drops the observer held under that id, and safeUnbox
                // turns the missing value into false.
                if (viewModel != null) {
                    viewModelSizeFilterState = viewModel.getFilterPopupShown();
                } else {
                    viewModelSizeFilterState = null;
                }
                // Registering under id 0 routes later changes to onChangeSizeFilterState. True
                // from getFilterPopupShown picks the up arrow for select; false or null picks the
                // down arrow.
                updateLiveDataRegistration(0, viewModelSizeFilterState);
                boolean sizeFilterExpanded = ViewDataBinding.safeUnbox(
                        viewModelSizeFilterState != null ? viewModelSizeFilterState.getValue() : null);
                if (sizeFilterFlags != 0) {
                    dirtyFlags |= sizeFilterExpanded ? 2048L : 1024L;
                }
                viewModelSizeFilterStateDrawable = sizeFilterExpanded
                        ? AppCompatResources.getDrawable(this.select.getContext(), R.drawable.icon_filter_arrow_up)
                        : AppCompatResources.getDrawable(this.select.getContext(), R.drawable.icon_filter_arrow_down);
            } else {
                viewModelSizeFilterStateDrawable = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> viewModelTitleText;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getExportLabel();
                } else {
                    viewModelTitleText = null;
                }
                updateLiveDataRegistration(2, viewModelTitleText);
                // The value from getExportLabel becomes the text of mboundView7, not of the
                // titleText view. A null LiveData or a null value leaves that text null.
                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                } else {
                    viewModelTitleTextGetValue = null;
                }
            } else {
                viewModelTitleTextGetValue = null;
            }
            long selectedItemsFlags = dirtyFlags & 0x308L;
            if (selectedItemsFlags != 0) {
                LiveData<List<MediaScanner.ScanItem>> viewModelSelectedItems;
                if (viewModel != null) {
                    viewModelSelectedItems = viewModel.getSelectedItemsLive();
                } else {
                    viewModelSelectedItems = null;
                }
                updateLiveDataRegistration(3, viewModelSelectedItems);
                List<MediaScanner.ScanItem> viewModelSelectedItemsGetValue;
                if (viewModelSelectedItems != null) {
                    viewModelSelectedItemsGetValue = viewModelSelectedItems.getValue();
                } else {
                    viewModelSelectedItemsGetValue = null;
                }
                // A null list counts as size 0, so mboundView7 gets bg_common_disable_btn unless
                // at least one item is present. For example, a list of 2 gives bg_common_btn.
                boolean hasSelectedItems = (viewModelSelectedItemsGetValue != null
                        ? viewModelSelectedItemsGetValue.size() : 0) > 0;
                if (selectedItemsFlags != 0) {
                    dirtyFlags |= hasSelectedItems ? 32768L : 16384L;
                }
                Context context;
                int backgroundRes;
                if (hasSelectedItems) {
                    context = this.mboundView7.getContext();
                    backgroundRes = R.drawable.bg_common_btn;
                } else {
                    context = this.mboundView7.getContext();
                    backgroundRes = R.drawable.bg_common_disable_btn;
                }
                viewModelSelectedItemsBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                viewModelSelectedItemsBackground = null;
            }
            long typeFilterFlags = dirtyFlags & 0x310L;
            if (typeFilterFlags != 0) {
                LiveData<Boolean> viewModelTypeFilterState;
                if (viewModel != null) {
                    viewModelTypeFilterState = viewModel.getSortDescending();
                } else {
                    viewModelTypeFilterState = null;
                }
                updateLiveDataRegistration(4, viewModelTypeFilterState);
                // The value from getSortDescending picks the arrow shown on the titleText view:
                // true gives icon_filter_arrow_up, and false or null gives icon_filter_arrow_down.
                boolean typeFilterExpanded = ViewDataBinding.safeUnbox(
                        viewModelTypeFilterState != null ? viewModelTypeFilterState.getValue() : null);
                if (typeFilterFlags != 0) {
                    dirtyFlags |= typeFilterExpanded ? 8192L : 4096L;
                }
                viewModelTypeFilterStateDrawable = typeFilterExpanded
                        ? AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.icon_filter_arrow_up)
                        : AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.icon_filter_arrow_down);
            } else {
                viewModelTypeFilterStateDrawable = null;
            }
            long tabColorFlags = dirtyFlags & 0x320L;
            if (tabColorFlags != 0) {
                LiveData<Integer> viewModelTabColorIndex;
                if (viewModel != null) {
                    viewModelTabColorIndex = viewModel.getFilterOption();
                } else {
                    viewModelTabColorIndex = null;
                }
                updateLiveDataRegistration(5, viewModelTabColorIndex);
                // Only whether getFilterOption holds a non-null value matters, not the number
                // itself. Any value, 0 included, colours select with colorPrimary; null gives
                // tab_un_select_text_color.
                boolean hasTabColorIndex = (viewModelTabColorIndex != null
                        ? (Integer) viewModelTabColorIndex.getValue() : null) != null;
                if (tabColorFlags != 0) {
                    dirtyFlags |= hasTabColorIndex ? 524288L : 262144L;
                }
                viewModelTabColorIndexTextColor = ViewDataBinding.getColorFromResource(this.select,
                        hasTabColorIndex ? R.color.colorPrimary : R.color.tab_un_select_text_color);
            } else {
                viewModelTabColorIndexTextColor = 0;
            }
            long selectAllFlags = dirtyFlags & 0x340L;
            if (selectAllFlags != 0) {
                LiveData<Boolean> viewModelSelectAllState;
                if (viewModel != null) {
                    viewModelSelectAllState = viewModel.getAllSelected();
                } else {
                    viewModelSelectAllState = null;
                }
                updateLiveDataRegistration(6, viewModelSelectAllState);
                // True from getAllSelected shows icon_image_recover_checked on mboundView1; false
                // or null shows the unchecked icon.
                boolean allSelected = ViewDataBinding.safeUnbox(
                        viewModelSelectAllState != null ? viewModelSelectAllState.getValue() : null);
                if (selectAllFlags != 0) {
                    dirtyFlags |= allSelected ? 131072L : 65536L;
                }
                Context context;
                int iconRes;
                if (allSelected) {
                    context = this.mboundView1.getContext();
                    iconRes = R.drawable.icon_image_recover_checked;
                } else {
                    context = this.mboundView1.getContext();
                    iconRes = R.drawable.icon_image_recover_uncheck;
                }
                viewModelSelectAllStateDrawable = AppCompatResources.getDrawable(context, iconRes);
            } else {
                viewModelSelectAllStateDrawable = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> viewModelEmptyState;
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getFirstItemSelected();
                } else {
                    viewModelEmptyState = null;
                }
                updateLiveDataRegistration(7, viewModelEmptyState);
                // The group mboundView8 is hidden when getFirstItemSelected is false or null and
                // shown only when it is true. Null unboxes to false, the negation gives true, and
                // setGone hides the group.
                viewModelEmptyStateGone = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        viewModelEmptyState != null ? viewModelEmptyState.getValue() : null));
            } else {
                viewModelEmptyStateGone = false;
            }
        } else {
            // Reached when only the trial bit 0x2 is set. These defaults are never applied,
            // because every setter below is guarded by a mask that is a subset of 0x3fd and is
            // therefore zero.
            viewModelEmptyStateGone = false;
            viewModelSizeFilterStateDrawable = null;
            viewModelTitleTextGetValue = null;
            viewModelTypeFilterStateDrawable = null;
            viewModelTabColorIndexTextColor = 0;
            viewModelSelectedItemsBackground = null;
            viewModelSelectAllStateDrawable = null;
        }
        // Runs only on a full refresh. It sets the trial view's progress to 7 and attaches the six
        // listeners, five of them through ViewBindingAdapters.setOnClickDebounced; a new view
        // model alone does not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.trialContent.setProgress(7);
            this.trialContent.setClickListener(mCallback7);
            ViewBindingAdapters.setOnClickDebounced(this.mboundView1, mCallback2);
            ViewBindingAdapters.setOnClickDebounced(this.mboundView7, mCallback4);
            ViewBindingAdapters.setOnClickDebounced(this.v4, mCallback3);
            ViewBindingAdapters.setOnClickDebounced(this.v6, mCallback5);
            ViewBindingAdapters.setOnClickDebounced(this.vNoData, mCallback6);
        }
        // Each setter runs only when its input's bit, the view-model bit or the full-refresh bit
        // is set, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x340L) != 0) {
            ImageViewBindingAdapters.setImageDrawable(this.mboundView1, viewModelSelectAllStateDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView7, viewModelSelectedItemsBackground);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // mboundView7 receives both this text and the background chosen in the selected-items
            // block.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingAdapters.setGone(this.mboundView8, viewModelEmptyStateGone);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.select.setTextColor(viewModelTabColorIndexTextColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapters.setCompoundDrawables(this.select, viewModelSizeFilterStateDrawable, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapters.setCompoundDrawables(this.titleText, viewModelTypeFilterStateDrawable, null, null, null);
        }
        // Always runs, letting the included layout apply its own pending changes after this
        // layout's views are set.
        executeBindingsOn(this.trialContent);
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 comes from vNoData and flips the order passed to sortByDate.
            case 3: {
                // localize variables for thread safety
                // viewModelTypeFilterState
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTypeFilterState = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brarofen.master.module.audiorecover.AudioRecoverViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTypeFilterState = viewModel.getSortDescending();

                    if (viewModelTypeFilterState != null) {
                        viewModel.sortByDate(!viewModelTypeFilterState.getValue().booleanValue());
                    }
                }
                break;
            }
            // Id 5 (v6) and id 4 (the trial layout) lead to the same openMemberPageWithLog call.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.audiorecover.AudioRecoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMemberPageWithLog();
                }
                break;
            }
            // Id 6 comes from mboundView7, the view whose background and text follow the selected
            // items and the export label.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.audiorecover.AudioRecoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.exportSelected();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brarofen.master.module.audiorecover.AudioRecoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMemberPageWithLog();
                }
                break;
            }
            // Id 2 comes from v4.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brarofen.master.module.audiorecover.AudioRecoverViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestFilterPopup();
                }
                break;
            }
            // Id 1 comes from the mboundView1 icon, whose drawable follows the same getAllSelected
            // value that is negated here.
            case 1: {
                // localize variables for thread safety
                // viewModelSelectAllState
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectAllState = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brarofen.master.module.audiorecover.AudioRecoverViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSelectAllState = viewModel.getAllSelected();

                    if (viewModelSelectAllState != null) {
                        viewModel.selectAll(!viewModelSelectAllState.getValue().booleanValue());
                    }
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(@Nullable com.brarofen.master.module.audiorecover.AudioRecoverViewModel ViewModel) {
        // Storing the new view model and setting 0x100 makes every view-model block in
        // executeBindings re-read its LiveData from it. notifyPropertyChanged(1) uses the same
        // variable id that setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel.sizeFilterState
            flag 1 (0x2L): trialContent
            flag 2 (0x4L): viewModel.titleText
            flag 3 (0x8L): viewModel.selectedItems
            flag 4 (0x10L): viewModel.typeFilterState
            flag 5 (0x20L): viewModel.tabColorIndex
            flag 6 (0x40L): viewModel.selectAllState
            flag 7 (0x80L): viewModel.emptyState
            flag 8 (0x100L): viewModel
            flag 9 (0x200L): null
        flag mapping end*/
}
