/*
 * Drives the file-recovery screen from its SolleLorViewModel by watching six sources: the current
 * tab's checked state, the deep-scan flag, the selected tab, the included trial binding, the
 * export-button text and the selected-files list. Each source's change handler sets one low dirty
 * bit (0x1 to 0x20), setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and
 * clears these bits, recomputes only the sections whose masks match, writes the results to the
 * views and then flushes the included trial binding. Clicks return through onClick under source
 * ids 1 to 4 and call into the view model.
 */
package com.brarofen.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;
import callback.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.di.CipherHelper;

public class ActivitySolleLorBindingImpl extends ActivitySolleLorBinding implements BindingClickListener.ClickHandler {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		// The included layout_trial binding is placed in slot 5, under the root view at index 0.
		sIncludes.setIncludes(0, new String[] {CipherHelper.decode("", "")}, new int[] {5}, new int[] {R.layout.layout_trial});
		sViewsWithIds = new android.util.SparseIntArray();
		// Views 6 to 12 are found by id; slots 0 to 4 come from binding tags, which the
		// constructor clears afterwards.
		sViewsWithIds.put(R.id.tool_bar, 6);
		sViewsWithIds.put(R.id.tab_layout, 7);
		sViewsWithIds.put(R.id.file_view_pager, 8);
		sViewsWithIds.put(R.id.iv_go_recover, 9);
		sViewsWithIds.put(R.id.tv_go_recover, 10);
		sViewsWithIds.put(R.id.iv_go_recover_right, 11);
		sViewsWithIds.put(R.id.v_bottom, 12);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	public final android.widget.ImageView ivIcon;
	@NonNull
	public final android.widget.TextView tvAction;
	@NonNull
	public final androidx.constraintlayout.widget.Group visibilityGroup;
	// variables
	@Nullable
	public final android.view.View.OnClickListener onClickGoRecover;
	@Nullable
	public final android.view.View.OnClickListener onClickSelectAll;
	@Nullable
	public final android.view.View.OnClickListener onClickAction;
	@Nullable
	public final android.view.View.OnClickListener onClickTrial;

	/**
	 * -1 marks every bit until the constructor's invalidateAll sets 0x80.
	 */
	public long mDirtyFlags = -1;
	public ActivitySolleLorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 slots: 0 to 4 tagged views, 5 the include, 6 to 12 views found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	public ActivitySolleLorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 6 observed fields match local ids 0 to 5 in onFieldChange; bindings[2] becomes
		// containerView.
		super(bindingComponent, root, 6
			, (androidx.viewpager2.widget.ViewPager2) bindings[8]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[11]
			, (com.brarofen.master.databinding.LayoutTrialBinding) bindings[5]
			, (com.google.android.material.tabs.TabLayout) bindings[7]
			, (androidx.appcompat.widget.Toolbar) bindings[6]
			, (android.widget.TextView) bindings[10]
			, (android.view.View) bindings[12]
			, (android.view.View) bindings[2]
			);
		// Marks trialLayout as contained by this binding, so the two are handled together.
		this.setContainedBinding(this.trialLayout);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ivIcon = (android.widget.ImageView) bindings[1];
		this.ivIcon.setTag(null);
		this.tvAction = (android.widget.TextView) bindings[3];
		this.tvAction.setTag(null);
		this.visibilityGroup = (androidx.constraintlayout.widget.Group) bindings[4];
		this.visibilityGroup.setTag(null);
		this.containerView.setTag(null);
		setRootTag(root);
		// listeners
		onClickGoRecover = new BindingClickListener(this, 3);
		onClickSelectAll = new BindingClickListener(this, 1);
		onClickAction = new BindingClickListener(this, 4);
		onClickTrial = new BindingClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock keeps changes that arrive mid-bind for the
		// next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelSelectedTabListRegularContentGetValueJavaLangObjectNull = false;
		java.lang.Boolean viewModelSelectedFilesAllEmptyGetValue = null;
		android.graphics.drawable.Drawable tvActionAndroidDrawableBgCommonBtnViewModelSelectedFilesGetValueSizeIviewModelSelectedFilesGetValueSizeIconImageRecoverCheckedIconImageRecoverUncheck = null;
		com.brarofen.master.module.sollelor.SolleLorViewModel viewModel = mViewModel;
		int viewModelSelectedFilesGetValueSize = 0;
		androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedTab = null;
		android.graphics.drawable.Drawable tvActionAndroidDrawableBgCommonDisableBtn = null;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeepScanEnabled = null;
		androidx.lifecycle.LiveData viewModelSelectedTabList = null;
		java.lang.Integer viewModelSelectedTabListRegularContentGetValue = null;
		boolean viewModelIsDeepScanEnabledGetValueJavaLangObjectNull = false;
		androidx.lifecycle.LiveData<java.util.List<com.brarofen.master.utils.MediaScanner.ScanItem>> viewModelSelectedFiles = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelExportButtonText = null;
		java.lang.String viewModelExportButtonTextGetValue = null;
		java.util.List<com.brarofen.master.utils.MediaScanner.ScanItem> viewModelSelectedFiles1 = null;
		boolean tvActionAndroidDrawableBgCommonDisableBtnViewModelSelectedFilesGetValueIs = false;
		boolean viewModelIsDeepScanEnabledGetValueJavaLangObjectNullBooleanFalse = false;
		java.lang.Boolean viewModelIsDeepScanEnabledGetValue = null;
		int viewModelSelectedTabListRegularContentGetValue1 = 0;

		// 0xf7 is every bit except 0x8, so a change reported only by the trial binding recomputes
		// nothing here; that binding is refreshed by executeBindingsOn at the end.
		if ((dirtyFlags & 0xf7L) != 0) {


			// Mask 0xc2 covers a deep-scan change, a new view model or a full refresh.
			if ((dirtyFlags & 0xc2L) != 0) {

					if (viewModel != null) {
						// read viewModel.isDeepScanEnabled()
						viewModelIsDeepScanEnabled = viewModel.isDeepScanEnabled();
					}
					updateLiveDataRegistration(1, viewModelIsDeepScanEnabled);


					if (viewModelIsDeepScanEnabled != null) {
						// read viewModel.isDeepScanEnabled().getValue()
						viewModelIsDeepScanEnabledGetValue = viewModelIsDeepScanEnabled.getValue();
					}


					// safeUnbox turns a null Boolean into false, so a missing flag counts as
					// disabled.
					viewModelIsDeepScanEnabledGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsDeepScanEnabledGetValue);
				// The negated flag goes to setGone, so the group gets true whenever deep scan is
				// off or unknown.
				viewModelIsDeepScanEnabledGetValueJavaLangObjectNullBooleanFalse = ViewDataBinding.safeUnbox(!viewModelIsDeepScanEnabledGetValueJavaLangObjectNull);
			}
			// Mask 0xc5 joins the selected tab (0x4) with its checked state (0x1), because the
			// checked-state LiveData is chosen by tab.
			if ((dirtyFlags & 0xc5L) != 0) {

					if (viewModel != null) {
						// read viewModel.getSelectedTab()
						viewModelSelectedTab = viewModel.getSelectedTab();
					}
					updateLiveDataRegistration(2, viewModelSelectedTab);


					if (viewModelSelectedTab != null) {
						// read viewModel.getSelectedTab().getValue()
						viewModelSelectedTabListRegularContentGetValue = viewModelSelectedTab.getValue();
					}


					// A null tab value unboxes to 0, so tab 0's checked state is read.
					viewModelSelectedTabListRegularContentGetValue1 = ViewDataBinding.safeUnbox(viewModelSelectedTabListRegularContentGetValue);


					// read viewModel.getCheckedState(selected tab)
					viewModelSelectedTabList = (viewModel != null) ? viewModel.getCheckedState(viewModelSelectedTabListRegularContentGetValue1) : null;
					// Registering slot 0 again moves the observer from the previous tab's LiveData
					// to the newly chosen one.
					updateLiveDataRegistration(0, viewModelSelectedTabList);


					if (viewModelSelectedTabList != null) {
						// read viewModel.getCheckedState(selected tab).getValue()
						viewModelSelectedFilesAllEmptyGetValue = (java.lang.Boolean) viewModelSelectedTabList.getValue();
					}


					// A null checked value counts as unchecked, which selects
					// icon_image_recover_uncheck below.
					viewModelSelectedTabListRegularContentGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelSelectedFilesAllEmptyGetValue);
				if((dirtyFlags & 0xc5L) != 0) {
					if(viewModelSelectedTabListRegularContentGetValueJavaLangObjectNull) {
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x400L;
					}
				}

					tvActionAndroidDrawableBgCommonBtnViewModelSelectedFilesGetValueSizeIviewModelSelectedFilesGetValueSizeIconImageRecoverCheckedIconImageRecoverUncheck = AppCompatResources.getDrawable(ivIcon.getContext(), viewModelSelectedTabListRegularContentGetValueJavaLangObjectNull ? R.drawable.icon_image_recover_checked : R.drawable.icon_image_recover_uncheck);
			}
			// Mask 0xd0 covers a button-text change (0x10), a new model or a full refresh; a null
			// LiveData or value leaves the text null.
			if ((dirtyFlags & 0xd0L) != 0) {

					if (viewModel != null) {
						// read viewModel.getExportButtonText()
						viewModelExportButtonText = viewModel.getExportButtonText();
					}
					updateLiveDataRegistration(4, viewModelExportButtonText);


					if (viewModelExportButtonText != null) {
						// read viewModel.getExportButtonText().getValue()
						viewModelExportButtonTextGetValue = viewModelExportButtonText.getValue();
					}
			}
			// Mask 0xe0 covers a change to the selected-files list, a new model or a full refresh.
			if ((dirtyFlags & 0xe0L) != 0) {

					if (viewModel != null) {
						// read viewModel.getSelectedFilesLiveData()
						viewModelSelectedFiles = viewModel.getSelectedFilesLiveData();
					}
					updateLiveDataRegistration(5, viewModelSelectedFiles);


					if (viewModelSelectedFiles != null) {
						// read viewModel.getSelectedFilesLiveData().getValue()
						viewModelSelectedFiles1 = viewModelSelectedFiles.getValue();
					}


					// number of selected files, 0 when there is no list
					viewModelSelectedFilesGetValueSize = (viewModelSelectedFiles1) != null ? viewModelSelectedFiles1.size() : 0;
					// Example: a list of 3 gives 3 > 0 and the bg_common_btn background, while a
					// null or empty list gives 0 and bg_common_disable_btn.
					tvActionAndroidDrawableBgCommonDisableBtnViewModelSelectedFilesGetValueIs = viewModelSelectedFilesGetValueSize > 0;
				if((dirtyFlags & 0xe0L) != 0) {
					if(tvActionAndroidDrawableBgCommonDisableBtnViewModelSelectedFilesGetValueIs) {
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x100L;
					}
				}

					tvActionAndroidDrawableBgCommonDisableBtn = AppCompatResources.getDrawable(tvAction.getContext(), tvActionAndroidDrawableBgCommonDisableBtnViewModelSelectedFilesGetValueIs ? R.drawable.bg_common_btn : R.drawable.bg_common_disable_btn);
			}
		}
		// This setup runs only on a full refresh, not when only the view model changes. It sets
		// progress 10 and the four click listeners, none of which change after construction.
		if ((dirtyFlags & 0x80L) != 0) {

			this.trialLayout.setProgress(10);
			this.trialLayout.setClickListener(onClickTrial);
			ViewBindingAdapters.setOnClickDebounced(this.ivIcon, onClickSelectAll);
			ViewBindingAdapters.setOnClickDebounced(this.tvAction, onClickAction);
			ViewBindingAdapters.setOnClickDebounced(this.containerView, onClickGoRecover);
		}
		// Each view write reuses the mask of the section that computed its value, so a view is
		// touched only when its input was recomputed.
		if ((dirtyFlags & 0xc5L) != 0) {

			ImageViewBindingAdapters.setImageDrawable(this.ivIcon, tvActionAndroidDrawableBgCommonBtnViewModelSelectedFilesGetValueSizeIviewModelSelectedFilesGetValueSizeIconImageRecoverCheckedIconImageRecoverUncheck);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			ViewBindingAdapter.setBackground(this.tvAction, tvActionAndroidDrawableBgCommonDisableBtn);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			TextViewBindingAdapter.setText(this.tvAction, viewModelExportButtonTextGetValue);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			ViewBindingAdapters.setGone(this.visibilityGroup, viewModelIsDeepScanEnabledGetValueJavaLangObjectNullBooleanFalse);
		}
		// The trial binding is flushed last, so the progress and listener set above are rendered
		// in this same pass.
		ViewDataBinding.executeBindingsOn(trialLayout);
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Forwarded so the included binding observes with the same lifecycle owner as this one.
		super.setLifecycleOwner(lifecycleOwner);
		this.trialLayout.setLifecycleOwner(lifecycleOwner);
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// Every case reads mViewModel into a local first and does nothing when it is null.
		switch(sourceId) {
			case 3: {
				// localize variables for thread safety
				// viewModel
				com.brarofen.master.module.sollelor.SolleLorViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel != null);
				if (viewModelJavaLangObjectNull) {


					viewModel.openMembershipFromExport();
				}
				break;
			}
			case 1: {
				// localize variables for thread safety
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModelSelectedTab
				androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedTab = null;
				// viewModelSelectedTab != null
				boolean viewModelJavaLangObjectNull1 = false;
				// viewModel
				com.brarofen.master.module.sollelor.SolleLorViewModel viewModel = mViewModel;
				// viewModelSelectedTabListRegularContent != null
				boolean viewModelSelectedTabListRegularContentJavaLangObjectNull = false;
				// viewModelSelectedTabListRegularContent
				androidx.lifecycle.LiveData viewModelSelectedTabListRegularContent = null;



				// Select-all toggles the current tab: the tab's checked value is negated and
				// passed on, so checked true leads to selectAllOfType(false). It is skipped when
				// the selected-tab or checked-state LiveData is null.
				viewModelJavaLangObjectNull = (viewModel != null);
				if (viewModelJavaLangObjectNull) {




					// read viewModel.getSelectedTab()
					viewModelSelectedTab = viewModel.getSelectedTab();
					// read viewModel.getSelectedTab() != null
					viewModelJavaLangObjectNull1 = (viewModelSelectedTab) != null;
					if (viewModelJavaLangObjectNull1) {


						// read viewModel.getCheckedState(viewModel.getSelectedTab().getValue())
						viewModelSelectedTabListRegularContent = viewModel.getCheckedState(viewModelSelectedTab.getValue().intValue());
						// read viewModel.getCheckedState(viewModel.getSelectedTab().getValue()) != null
						viewModelSelectedTabListRegularContentJavaLangObjectNull = (viewModelSelectedTabListRegularContent) != null;
						if (viewModelSelectedTabListRegularContentJavaLangObjectNull) {


							// flip the checked state of the current tab
							viewModel.selectAllOfType(java.lang.Boolean.valueOf(!((java.lang.Boolean) viewModelSelectedTabListRegularContent.getValue()).booleanValue()));
						}
					}
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				// viewModel
				com.brarofen.master.module.sollelor.SolleLorViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel != null);
				if (viewModelJavaLangObjectNull) {


					viewModel.exportSelectedFiles();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				com.brarofen.master.module.sollelor.SolleLorViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel != null);
				if (viewModelJavaLangObjectNull) {


					viewModel.openMembershipFromExport();
				}
				break;
			}
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 19 is accepted, the id setViewModel notifies; other ids return false.
		if (19 == variableId) {
			setViewModel((com.brarofen.master.module.sollelor.SolleLorViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding alone also counts, so callers that flush this
		// binding cover both.
		if (trialLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns exactly 0x80, which every section mask contains, and also invalidates
				// the included binding.
				mDirtyFlags = 0x80L;
		}
		trialLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids 0, 1, 2, 4 and 5 match the first arguments of updateLiveDataRegistration in
		// executeBindings; 3 is the trial binding.
		switch (localFieldId) {
			case 0 :
				return onChangeSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
					, fieldId);
			case 1 :
				return onChangeDeepScanEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object
					, fieldId);
			case 2 :
				return onChangeSelectedTab((androidx.lifecycle.LiveData<java.lang.Integer>) object
					, fieldId);
			case 3 :
				return onChangeTrialLayout((com.brarofen.master.databinding.LayoutTrialBinding) object
					, fieldId);
			case 4 :
				return onChangeExportButtonText((androidx.lifecycle.LiveData<java.lang.String>) object
					, fieldId);
			case 5 :
				return onChangeFileList((androidx.lifecycle.LiveData<java.util.List<com.brarofen.master.utils.MediaScanner.ScanItem>>) object
					, fieldId);
		}
		return false;
	}
	/**
	 * Each handler reacts only to fieldId 0 and sets its own bit: 0x1 checked state, 0x2 deep
	 * scan, 0x4 tab, 0x8 trial binding, 0x10 button text, 0x20 files.
	 */
	public final boolean onChangeSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectAll
			, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeDeepScanEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> DeepScanEnabled
			, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeSelectedTab(androidx.lifecycle.LiveData<java.lang.Integer> SelectedTab
			, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTrialLayout(com.brarofen.master.databinding.LayoutTrialBinding TrialLayout
			, int fieldId) {
		// 0x8 lies outside 0xf7, so this bit alone starts no section in executeBindings.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeExportButtonText(androidx.lifecycle.LiveData<java.lang.String> ExportButtonText
			, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFileList(androidx.lifecycle.LiveData<java.util.List<com.brarofen.master.utils.MediaScanner.ScanItem>> FileList
			, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable com.brarofen.master.module.sollelor.SolleLorViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x40 is in every section mask, so a new view model re-reads every source, but the
			// listener setup gated on 0x80 is not repeated.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}
}
