/*
 * Binds the login screen's views to a LoginViewModel in both directions: LiveData for phone, code,
 * agreement, countdown and requesting state flows into the views, and edits in the two text fields
 * and the checkbox are written back into the view model's MutableLiveData. Pending work is kept as
 * bits in mDirtyFlags. setViewModel and the LiveData observers set bits and request a rebind, and
 * executeBindings takes and clears the bits, then re-reads only the values those bits cover and
 * re-registers the observers. Clicks on three views reach onClick, which forwards them to the view
 * model. The constructor must end with invalidateAll so that the first pass attaches the watchers
 * and listeners.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.module.login.LoginViewModel;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapters.TextViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;

import util.ThemeHelper;

import androidx.appcompat.content.res.AppCompatResources;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements BindingClickListener.ClickHandler {

    /**
     * No included layouts are mapped, so mapBindings finds every view either by its tag or through
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to binding slots 9 to 21. Slots 0 to 8
     * are the bound views, so the total of 22 passed to mapBindings must cover both ranges.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.space1, 9);
        sViewsWithIds.put(R.id.space2, 10);
        sViewsWithIds.put(R.id.tv_pleasure, 11);
        sViewsWithIds.put(R.id.space3, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.space4, 14);
        sViewsWithIds.put(R.id.v_phone, 15);
        sViewsWithIds.put(R.id.tv_nation, 16);
        sViewsWithIds.put(R.id.v_line, 17);
        sViewsWithIds.put(R.id.space5, 18);
        sViewsWithIds.put(R.id.v_code, 19);
        sViewsWithIds.put(R.id.space6, 20);
        sViewsWithIds.put(R.id.login_agree_text, 21);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView requestCodeView;
    @NonNull
    public final android.widget.TextView countdownView;
    @NonNull
    public final android.widget.TextView loginButton;
    /**
     * The three click listeners are built once in the constructor. Each carries a number that
     * matches a case in onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener requestCodeClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    /**
     * Inverse binding for etCode: each text change reads the field's text and stores it in
     * getCodeInput(). If the view model or its LiveData is null, the edit is not stored.
     * MutableLiveData.setValue must run on the main thread, and the observer registered in slot 4
     * then sets bit 0x10, which schedules a pass that writes the text and boldness back.
     */
    public InverseBindingListener codeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeGetValue = null;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCodeInput();

                viewModelCodeGetValue = viewModelCode;
            }
            // viewModel.code.setValue(text)
            if (viewModelCodeGetValue != null) {
                viewModelCodeGetValue.setValue(code);
            }
        }
    };
    /**
     * Same as codeTextWatcher, but for etPhone and getPhoneInput(). The write-back arrives through
     * slot 1 and sets bit 0x2, which also re-reads the code value, because the form check uses
     * both.
     */
    public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneGetValue = (null);
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = (null);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhoneInput();

                viewModelPhoneGetValue = viewModelPhone;
            }
            // viewModel.phone.setValue(text)
            if (viewModelPhoneGetValue != null) {
                viewModelPhoneGetValue.setValue(phone);
            }
        }
    };
    /**
     * Copies the checkbox state into getAgreed(). The observer in slot 3 sets bit 0x8, and the
     * next pass sets cbAgreement to that same value again.
     */
    public InverseBindingListener agreeCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreeChecked = cbAgreement.isChecked();
            // localize variables for thread safety
            // viewModel.agreed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreed = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.agreed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreedGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAgreed = viewModel.getAgreed();

                viewModelAgreedGetValue = viewModelAgreed;
            }

            if (viewModelAgreedGetValue != null) {
                // viewModel.agreed.setValue(checked)
                viewModelAgreedGetValue.setValue(agreeChecked);
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 22-slot view array from the root and hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData slots (0 to 4) used by
        // updateLiveDataRegistration and onFieldChange. Each array entry is cast to the type the
        // base class expects, so a layout whose view at that slot has another type fails here with
        // a ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Clears the tag of each view that mapBindings located.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.cbAgreement.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.requestCodeView = (android.widget.TextView) bindings[4];
        this.requestCodeView.setTag(null);
        this.countdownView = (android.widget.TextView) bindings[5];
        this.countdownView.setTag(null);
        this.loginButton = (android.widget.TextView) bindings[8];
        this.loginButton.setTag(null);
        this.spaceExtra.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // The numbers 3, 2 and 1 are the case labels in onClick that run for this listener.
        this.loginClickListener = new BindingClickListener(this, 3);
        this.requestCodeClickListener = new BindingClickListener(this, 2);
        this.backClickListener = new BindingClickListener(this, 1);
        // Must run after the listeners are created, because the pass it schedules attaches them.
        // It also replaces the all-ones initial value of mDirtyFlags with just 0x40.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in. Every mask in executeBindings includes 0x40, so this
     * one bit is enough to make every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a change and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26 is accepted and routed to setViewModel. Any other id returns false. A
     * value of the wrong type throws a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((com.brarofen.master.module.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x20, which is part of every value mask. The next
     * pass therefore re-reads every LiveData from the new model and moves each observer slot to
     * the new instances, or to null.
     */
    @Override
    public void setViewModel(@Nullable com.brarofen.master.module.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each slot has its own bit:
     * 0 countdown → 0x1, 1 phone → 0x2, 2 requesting → 0x4, 3 agreed → 0x8, 4 code → 0x10. Any
     * other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and returns true, which lets the caller schedule a
     * rebind. Any other fieldId changes nothing and returns false. The four handlers below follow
     * the same pattern with their own bits.
     */
    public final boolean onChangeViewModelCountdown(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false. With no view model, the views get null
        // text, plain weight, an unchecked box and the disabled button background.
        java.lang.String viewModelCountdownFormatViewModelCountdownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountdown = null;
        boolean viewModelRequestingNot = false;
        boolean viewModelPhoneInputLength0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        android.graphics.drawable.Drawable loginButtonAndroidDrawableBgCommonDisableBtnLoginButtonAndroidDrawableBgCommonBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreed = null;
        com.brarofen.master.module.login.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRequestingValue = null;
        boolean viewModelCodeInputLength0 = false;
        boolean viewModelIsFormValid = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        boolean viewModelIsRequestingBoolean = false;
        java.lang.Boolean viewModelAgreedValue = null;
        boolean viewModelAgreedBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRequesting = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelCountdownGetValue = null;

        // 0x7f covers bits 0x1 to 0x40. When none is set, all reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is full rebind, new view model or countdown change.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.getCountdown();
                    }
                    // Re-registers slot 0 even when the LiveData is null, so that an observer on a
                    // previous instance is dropped.
                    updateLiveDataRegistration(0, viewModelCountdown);

                    // A null countdown value is still passed as the format argument, so the
                    // countdown text is rebuilt on every change.
                    if (viewModelCountdown != null) {
                        // read viewModel.countdown.getValue()
                        viewModelCountdownGetValue = viewModelCountdown.getValue();
                    }

                    // read @string/login_request_code_countdown_format
                    viewModelCountdownFormatViewModelCountdownGetValue = countdownView.getResources().getString(R.string.login_request_code_countdown_format, viewModelCountdownGetValue);
                }
                // 0x72 is full rebind, new view model, phone change or code change. Phone and code
                // are read together because isFormValid needs both; for example, typing in etPhone
                // sets only 0x2, but the code value is re-read here as well.
                if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhoneInput();
                            // read viewModel.code
                            viewModelCode = viewModel.getCodeInput();
                    }
                    // Slot 1 observes phone and slot 4 observes code; they map to bits 0x2 and
                    // 0x10 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelPhone);
                    updateLiveDataRegistration(4, viewModelCode);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
                    // In the checks that follow, a null text counts as length 0. Each bold flag is
                    // true only if its own bits are dirty: a phone value of "12" with dirty 0x2
                    // gives phone true, while the code flag stays false and etCode is not touched
                    // this pass.
                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }

                    // phone text is non-empty
                    viewModelPhoneInputLength0 = (dirtyFlags & 0x62L) != 0 && (viewModelPhoneGetValue != null ? viewModelPhoneGetValue.length() : 0) > 0;
                    // code text is non-empty
                    viewModelCodeInputLength0 = (dirtyFlags & 0x70L) != 0 && (viewModelCodeGetValue != null ? viewModelCodeGetValue.length() : 0) > 0;
                    // isFormValid is only asked when a view model exists. Otherwise it stays
                    // false, which selects the disabled background.
                    if (viewModel != null) {
                        // read viewModel.isFormValid(viewModel.phone.getValue(), viewModel.code.getValue())
                        viewModelIsFormValid = viewModel.isFormValid(viewModelPhoneGetValue, viewModelCodeGetValue);
                    }
                    if((dirtyFlags & 0x72L) != 0) {
                        if(viewModelIsFormValid) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read viewModel.isFormValid(...) ? @drawable/bg_common_btn : @drawable/bg_common_disable_btn
                        loginButtonAndroidDrawableBgCommonDisableBtnLoginButtonAndroidDrawableBgCommonBtn = AppCompatResources.getDrawable(loginButton.getContext(), viewModelIsFormValid ? R.drawable.bg_common_btn : R.drawable.bg_common_disable_btn);
                }
                // 0x64 is full rebind, new view model or requesting change.
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequesting
                        viewModelIsRequesting = viewModel.getRequesting();
                    }
                    updateLiveDataRegistration(2, viewModelIsRequesting);

                    // safeUnbox turns a null Boolean into false. So while the value is unset,
                    // requestCodeView gets false and countdownView gets true.
                    if (viewModelIsRequesting != null) {
                        // read viewModel.isRequesting.getValue()
                        viewModelIsRequestingValue = viewModelIsRequesting.getValue();
                    }

                    // read safeUnbox(viewModel.isRequesting.getValue())
                    viewModelIsRequestingBoolean = ViewDataBinding.safeUnbox(viewModelIsRequestingValue);
                    // read !safeUnbox(viewModel.isRequesting.getValue())
                    viewModelRequestingNot = ViewDataBinding.safeUnbox(!viewModelIsRequestingBoolean);
                }
                // 0x68 is full rebind, new view model or agreed change. A null value becomes
                // false, which unchecks the box.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.getAgreed();
                    }
                    updateLiveDataRegistration(3, viewModelAgreed);

                    if (viewModelAgreed != null) {
                        // read viewModel.agreed.getValue()
                        viewModelAgreedValue = viewModelAgreed.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.agreed.getValue())
                    viewModelAgreedBoolean = ViewDataBinding.safeUnbox(viewModelAgreedValue);
                }
        }

        // Applies the code field's boldness and text only when bits 0x40, 0x20 or 0x10 are set.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapters.setBold(this.etCode, viewModelCodeInputLength0);
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        // Runs only on invalidateAll. Watchers, click listeners, the checkbox touch size and the
        // spacer height are attached once here and are not attached again on setViewModel (0x20).
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, codeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneTextWatcher);
            ViewBindingAdapters.setOnClickDebounced(this.ivBack, this.backClickListener);
            ViewBindingAdapters.setExpandTouchSize(this.cbAgreement, 10);
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, null, agreeCheckListener);
            ViewBindingAdapters.setOnClickDebounced(this.requestCodeView, this.requestCodeClickListener);
            ViewBindingAdapters.setOnClickDebounced(this.loginButton, this.loginClickListener);
            // The spacer height is taken from ThemeHelper.getStatusBarHeight() at bind time and is
            // set only on a full rebind.
            ViewBindingAdapters.setLayoutHeight(this.spaceExtra, ThemeHelper.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapters.setBold(this.etPhone, viewModelPhoneInputLength0);
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewModelAgreedBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The two views always receive opposite values: true for requestCodeView together
                // with false for countdownView while requesting is true, and the reverse
                // otherwise.
                ViewBindingAdapters.setGone(this.requestCodeView, viewModelIsRequestingBoolean);
                ViewBindingAdapters.setGone(this.countdownView, viewModelRequestingNot);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.countdownView, viewModelCountdownFormatViewModelCountdownGetValue);
        }
        // The background drawable was chosen in the 0x72 block, so it follows any phone or code
        // change.
        if ((dirtyFlags & 0x72L) != 0) {

            ViewBindingAdapter.setBackground(this.loginButton, loginButtonAndroidDrawableBgCommonDisableBtnLoginButtonAndroidDrawableBgCommonBtn);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case reads mViewModel when the click happens. If no view model is set, the click
        // does nothing.
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = null;
        // sourceId is the number given to BindingClickListener in the constructor: 1 for
        // backClickListener, 2 for requestCodeClickListener, 3 for loginClickListener. Any other
        // value matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // viewModel
                    viewModel = mViewModel;

                    viewModel.notifyLoginSuccess();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // viewModel
                    viewModel = mViewModel;

                    viewModel.onRequestCodeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // viewModel
                    viewModel = mViewModel;

                    viewModel.onLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
