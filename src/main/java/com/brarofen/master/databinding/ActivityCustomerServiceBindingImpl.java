/*
 * Keeps a customer-service screen's toolbar, title text and web view in step with its view model.
 * Three sources set dirty bits: a change to the observed title LiveData sets bit 1, setViewModel
 * sets bit 2 and invalidateAll sets bit 4. executeBindings takes those bits and pushes the title
 * text, and on a full refresh it also attaches the toolbar's navigation listener. A navigation
 * click comes back through onClick, which asks the view model to finish.
 */
package com.brarofen.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;

public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding implements BindingClickListener.ClickHandler {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Only the web view is found by id, in slot 3; slots 0 to 2 are filled by mapBindings from
		// the views' binding tags, and the constructor clears those tags once read.
		sViewsWithIds.put(R.id.browser_web_view, 3);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	public final android.widget.TextView titleText;
	// variables
	@Nullable
	public final android.view.View.OnClickListener navigationClickListener;

	/**
	 * -1 marks every bit until the constructor's invalidateAll replaces it with 4.
	 */
	public long mDirtyFlags = -1;
	public ActivityCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 is the number of view slots: 0 root, 1 toolbar, 2 title text, 3 web view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public ActivityCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the count of observed fields; only the title LiveData, with local id 0, is watched.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			, (android.webkit.WebView) bindings[3]
			);
		this.toolbar.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText = (android.widget.TextView) bindings[2];
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		navigationClickListener = new BindingClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing the flags under the lock means a change arriving mid-bind sets bits
		// for the next pass instead of being wiped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelTitleGetValue = null;
		com.brarofen.master.module.customerservice.CustomerServiceViewModel viewModel = mViewModel;
		androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

		// Mask 7 covers a title change, a new view model and a full refresh; with no view model
		// the registration moves to null and the title is set to null.
		if ((dirtyFlags & 7) != 0) {
			if (viewModel != null) {
				// read viewModel.getTitle()
				viewModelTitle = viewModel.getTitle();
			}
			updateLiveDataRegistration(0, viewModelTitle);


			if (viewModelTitle != null) {
				// read viewModel.getTitle().getValue()
				viewModelTitleGetValue = viewModelTitle.getValue();
			}
		}
		if ((dirtyFlags & 4) != 0) {

			// The listener object never changes, so it is attached only on a full refresh.
			this.toolbar.setNavigationOnClickListener(navigationClickListener);
		}
		if ((dirtyFlags & 7) != 0) {

			TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		com.brarofen.master.module.customerservice.CustomerServiceViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		// The view model is read once into a local, so the null check and the call see the same
		// object.
		viewModelJavaLangObjectNull = (viewModel != null);
		if (viewModelJavaLangObjectNull) {




			viewModel.triggerFinish();
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 11 is accepted, the same id setViewModel notifies; any other id returns
		// false to say it was not applied.
		if (11 == variableId) {
			setViewModel((com.brarofen.master.module.customerservice.CustomerServiceViewModel) variable);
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
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs bit 4; because 4 lies inside mask 7, a full refresh also
				// re-reads the title.
				mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTitleData((androidx.lifecycle.LiveData<java.lang.String>) object
					, fieldId);
		}
		return false;
	}
	public final boolean onChangeTitleData(androidx.lifecycle.LiveData<java.lang.String> TitleData
			, int fieldId) {
		// Only fieldId 0 marks the title dirty and returns true; other ids return false and
		// request no rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable com.brarofen.master.module.customerservice.CustomerServiceViewModel ViewModel) {
		// The field is written before the bit is set, so the next executeBindings reads the new
		// model; requestRebind then schedules that pass.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
}
