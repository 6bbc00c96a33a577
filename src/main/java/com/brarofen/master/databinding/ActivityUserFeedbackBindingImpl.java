/*
 * Binds the feedback screen: the view model's feedback text LiveData fills the edit text and a
 * character count, edits flow back into that LiveData, and the submit view calls submitFeedback.
 * Changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views they cover. The text watcher and
 * click listener are attached once, on the full-rebind pass that the constructor's invalidateAll
 * starts.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brarofen.master.module.feedback.UserFeedbackViewModel;
import com.brarofen.master.widget.IgnoreNoEnterActionEditText;
import com.brarofen.my.master.R;

import app.binding.adapters.ViewBindingAdapters;
import callback.BindingClickListener;
import app.di.CipherHelper;

public class ActivityUserFeedbackBindingImpl extends ActivityUserFeedbackBinding implements BindingClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, title and space are found by resource id in slots 4 to 6; the other views
        // fill slots 0 to 3 without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.space, 6);
    }
    // bit 0x1: feedback text, 0x2: view model, 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener submitListener;

    public ActivityUserFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into an array of 7 slots, matching the highest index 6 used by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityUserFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, slot 0, which executeBindings uses for the feedback
        // text LiveData.
        super(bindingComponent, root, 1
            , (IgnoreNoEnterActionEditText) bindings[1]
            , (Space) bindings[6]
            , (Toolbar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // These views were matched by tag during mapping; their tags are cleared once the views
        // are held in fields.
        this.editText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind; both masks in executeBindings, 0x7 and 0x4,
                // include it, so every view is updated.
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
        // Only id 17 is accepted, and it routes to setViewModel; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (17 == variableId) {
            setViewModel((UserFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserFeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 17 that setVariable accepts, so registered property callbacks learn
        // that the model changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onChangeEditTextLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true, asking for a rebind, only when fieldId is 0; any other id
     * leaves the flags unchanged.
     */
    public final boolean onChangeEditTextLiveData(MutableLiveData<String> EditTextLiveData, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFeedbackViewModel viewModel = this.viewModel;
        String ViewModelEditTextLiveDataGetValue = null;
        String countTextValue = null;
        MutableLiveData<String> ViewModelEditTextLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    ViewModelEditTextLiveData = viewModel.getFeedbackText();
                }
                // Called even when the model is null, so the observer moves to the new LiveData or
                // is dropped when there is none.
                updateLiveDataRegistration(0, ViewModelEditTextLiveData);

                if (ViewModelEditTextLiveData != null) {
                    ViewModelEditTextLiveDataGetValue = ViewModelEditTextLiveData.getValue();
                }

                // number of characters entered, followed by the suffix text
                countTextValue = (ViewModelEditTextLiveDataGetValue != null ? ViewModelEditTextLiveDataGetValue.length() : 0) + CipherHelper.encryptPair("", "");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.editText, ViewModelEditTextLiveDataGetValue);
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed; the before, on and after callbacks stay null,
            // so each text change just reaches editTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
            ViewBindingAdapters.setOnClickDebounced(this.submitText, this.submitListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Does nothing when no view model is set, so taps before setViewModel are dropped.
        UserFeedbackViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitFeedback();
        }
    }

    // Writes the text typed into the edit text back into the view model.
    public InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBindingAdapterGetTextStringEditText = TextViewBindingAdapter.getTextString(editText);
                UserFeedbackViewModel viewModel = ActivityUserFeedbackBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Nothing is written if the model or its LiveData is null; a successful setValue
                // makes onChangeEditTextLiveData set bit 0x1, so the count is recomputed on the
                // next pass.
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> ViewModelEditTextLiveData = viewModel.getFeedbackText();
                    boolean ViewModelEditTextLiveDataJavaLangObjectNull = (ViewModelEditTextLiveData) != (null);
                    if (ViewModelEditTextLiveDataJavaLangObjectNull) {
                        ViewModelEditTextLiveData.setValue(textBindingAdapterGetTextStringEditText);
                    }
                }
            }
        };
}
