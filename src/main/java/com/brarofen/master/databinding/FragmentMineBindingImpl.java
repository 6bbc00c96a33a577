/*
 * Binds the mine screen layout to a MineViewModel. The constructor unpacks the mapped view tree
 * into fields, including six settings rows that are each their own LayoutItemSettingsBinding, and
 * creates eight BindingClickListener instances whose numeric ids route back into onClick. A new
 * view model or a change in one of three observed LiveData values (appeal text, user label, login
 * state) ORs one bit into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the object lock, recomputes only the affected values, applies them, and then
 * runs the included rows' pending bindings.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;

import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;
import app.di.CipherHelper;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;
import callback.BindingClickListener;
import config.AppConfig;
import util.ThemeHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements BindingClickListener.ClickHandler so that every listener built in the constructor
 * calls back into onClick with the id it was given.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements BindingClickListener.ClickHandler {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_INDEXES;
    static {
        // The 20 matches the slot count passed to mapBindings. setIncludes registers six
        // layout_item_settings includes inside the view in slot 7 (itemContainer), stored in slots
        // 8 to 13 in this order: about, suggestion, customer service, appeal, logout, exit.
        INCLUDES = new IncludedLayouts(20);
        INCLUDES.setIncludes(7, 
            new String[] {CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {R.layout.layout_item_settings, R.layout.layout_item_settings, R.layout.layout_item_settings, 
                R.layout.layout_item_settings, R.layout.layout_item_settings, R.layout.layout_item_settings});
        // Views with an id but no binding expression are placed by id into slots 14 to 19. Slots
        // not named here or in INCLUDES hold the layout's bound views.
        SPARSE_INDEXES = new SparseIntArray();
        SPARSE_INDEXES.put(R.id.iv_mine_background, 14);
        SPARSE_INDEXES.put(R.id.space1, 15);
        SPARSE_INDEXES.put(R.id.space2, 16);
        SPARSE_INDEXES.put(R.id.iv_mine_member_title, 17);
        SPARSE_INDEXES.put(R.id.tv_mine_member_tips, 18);
        SPARSE_INDEXES.put(R.id.space3, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View accountHeader;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout itemContainer;
    @Nullable
    public final com.brarofen.master.databinding.LayoutItemSettingsBinding aboutItem;
    @Nullable
    public final com.brarofen.master.databinding.LayoutItemSettingsBinding suggestionItem;
    @Nullable
    public final com.brarofen.master.databinding.LayoutItemSettingsBinding customerServiceItem;
    @Nullable
    public final com.brarofen.master.databinding.LayoutItemSettingsBinding appealItem;
    @Nullable
    public final com.brarofen.master.databinding.LayoutItemSettingsBinding logoutItem;
    @Nullable
    public final com.brarofen.master.databinding.LayoutItemSettingsBinding exitItem;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener headerClickListener;
    @Nullable
    public final android.view.View.OnClickListener appealClickListener;
    @Nullable
    public final android.view.View.OnClickListener aboutClickListener;
    @Nullable
    public final android.view.View.OnClickListener suggestionClickListener;
    @Nullable
    public final android.view.View.OnClickListener exitClickListener;
    @Nullable
    public final android.view.View.OnClickListener logoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener customerServiceClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and collects all 20 views and included bindings into an
        // array, which the other constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, SPARSE_INDEXES));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots that updateLiveDataRegistration uses in
        // executeBindings: 0 appeal text, 1 user label, 2 login state.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Bound views have their binding tags cleared. setRootTag then ties this binding to root
        // so it can be looked up from the view again.
        this.avatarImage.setTag(null);
        this.ivMineMember.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountHeader = (android.view.View) bindings[2];
        this.accountHeader.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[5];
        this.avatarView.setTag(null);
        this.itemContainer = (android.widget.LinearLayout) bindings[7];
        this.itemContainer.setTag(null);
        this.aboutItem = (com.brarofen.master.databinding.LayoutItemSettingsBinding) bindings[8];
        // setContainedBinding makes each row a child of this binding. This is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to the six rows.
        setContainedBinding(this.aboutItem);
        this.suggestionItem = (com.brarofen.master.databinding.LayoutItemSettingsBinding) bindings[9];
        setContainedBinding(this.suggestionItem);
        this.customerServiceItem = (com.brarofen.master.databinding.LayoutItemSettingsBinding) bindings[10];
        setContainedBinding(this.customerServiceItem);
        this.appealItem = (com.brarofen.master.databinding.LayoutItemSettingsBinding) bindings[11];
        setContainedBinding(this.appealItem);
        this.logoutItem = (com.brarofen.master.databinding.LayoutItemSettingsBinding) bindings[12];
        setContainedBinding(this.logoutItem);
        this.exitItem = (com.brarofen.master.databinding.LayoutItemSettingsBinding) bindings[13];
        setContainedBinding(this.exitItem);
        this.spaceFour.setTag(null);
        setRootTag(root);
        // listeners
        this.headerClickListener = new BindingClickListener(this, 2);
        this.appealClickListener = new BindingClickListener(this, 6);
        this.aboutClickListener = new BindingClickListener(this, 3);
        this.suggestionClickListener = new BindingClickListener(this, 4);
        this.exitClickListener = new BindingClickListener(this, 8);
        this.logoutClickListener = new BindingClickListener(this, 7);
        this.avatarClickListener = new BindingClickListener(this, 1);
        this.customerServiceClickListener = new BindingClickListener(this, 5);
        // Called last because invalidateAll dereferences the six row fields, and the first pass
        // reads the listener fields; all of them must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 appeal text changed, 0x2 user label changed, 0x4 login state changed,
                // 0x8 view model replaced, 0x10 full setup needed. Assigning instead of ORing
                // loses nothing, because every mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        aboutItem.invalidateAll();
        suggestionItem.invalidateAll();
        customerServiceItem.invalidateAll();
        appealItem.invalidateAll();
        logoutItem.invalidateAll();
        exitItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutItem.hasPendingBindings()) {
            return true;
        }
        if (suggestionItem.hasPendingBindings()) {
            return true;
        }
        if (customerServiceItem.hasPendingBindings()) {
            return true;
        }
        if (appealItem.hasPendingBindings()) {
            return true;
        }
        if (logoutItem.hasPendingBindings()) {
            return true;
        }
        if (exitItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not handled by returning false.
        if (28 == variableId) {
            setViewModel((com.brarofen.master.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A slot without a
        // case, or a fieldId other than 0, is not counted as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppealText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAppealText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppealText, int fieldId) {
        // Returning true lets ViewDataBinding schedule a rebind, which picks up bit 0x1 and
        // re-reads the appeal text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserLabel, int fieldId) {
        // Bit 0x2 selects the user label group (mask 0x1a) in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoginState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginState, int fieldId) {
        // Bit 0x4 selects the login state group (mask 0x1c), which drives the avatar and row
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.brarofen.master.module.mine.MineViewModel ViewModel) {
        // Bit 0x8 is part of every value mask in executeBindings. A new view model, or null,
        // therefore re-reads all three LiveData objects and re-points all three observer slots at
        // the new model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.aboutItem.setLifecycleOwner(lifecycleOwner);
        this.suggestionItem.setLifecycleOwner(lifecycleOwner);
        this.customerServiceItem.setLifecycleOwner(lifecycleOwner);
        this.appealItem.setLifecycleOwner(lifecycleOwner);
        this.logoutItem.setLifecycleOwner(lifecycleOwner);
        this.exitItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A LiveData change that arrives while
        // binding runs then sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so a concurrent setViewModel cannot swap it
        // partway through the pass.
        com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
        java.lang.String viewModelAppealTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppealText = null;
        java.lang.Boolean viewModelLoggedInGetValue = null;
        boolean viewModelLoggedIn = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginState = null;
        boolean viewModelNotLoggedIn = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserLabel = null;
        boolean viewModelLoggedInGetValueViewModelLoggedInAndCHANNELCODEEquals104Viewmo = false;
        java.lang.String viewModelUserLabelGetValue = null;
        android.graphics.drawable.Drawable viewModelLoggedInViewModelImageLoggedAvatarViewmodelImageNotLoginAvatar = null;
        boolean viewModelLoggedInGetValueViewModelLoggedInAndCHANNELCODEEquals104Viewmo1 = false;

        // 0x1f covers every bit this class sets. Each nested mask combines one LiveData bit with
        // 0x8 and 0x10, so a new view model or invalidateAll recomputes all groups, while one
        // LiveData change recomputes only its own group.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAppealText()
                        viewModelAppealText = viewModel.getAppealText();
                    }
                    // Points observer slot 0 at the current LiveData. With a null view model both
                    // the LiveData and its value stay null.
                    updateLiveDataRegistration(0, viewModelAppealText);


                    if (viewModelAppealText != null) {
                        // read viewModel.getAppealText().getValue()
                        viewModelAppealTextGetValue = viewModelAppealText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserLabel()
                        viewModelUserLabel = viewModel.getUserLabel();
                    }
                    updateLiveDataRegistration(1, viewModelUserLabel);


                    if (viewModelUserLabel != null) {
                        // read viewModel.getUserLabel().getValue()
                        viewModelUserLabelGetValue = viewModelUserLabel.getValue();
                    }
            }
            // Example: login state emits TRUE, so onChangeViewModelLoginState sets 0x4. Here 0x4 &
            // 0x19 and 0x4 & 0x1a are both 0, so the appeal and label groups are skipped. This
            // group yields loggedIn true, the logged-in avatar and a not-logged-in flag of false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginState()
                        viewModelLoginState = viewModel.getLoginState();
                    }
                    updateLiveDataRegistration(2, viewModelLoginState);


                    if (viewModelLoginState != null) {
                        // read viewModel.getLoginState().getValue()
                        viewModelLoggedInGetValue = viewModelLoginState.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a login state with no value
                    // yet is treated as logged out.
                    viewModelLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoggedIn) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !(logged in)
                    viewModelLoggedInGetValueViewModelLoggedInAndCHANNELCODEEquals104Viewmo = !(viewModelLoggedIn);
                    // read !(logged in) || channel code == 104
                    viewModelLoggedInGetValueViewModelLoggedInAndCHANNELCODEEquals104Viewmo1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInGetValueViewModelLoggedInAndCHANNELCODEEquals104Viewmo) || (AppConfig.getChannelCode() == 104);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoggedInGetValueViewModelLoggedInAndCHANNELCODEEquals104Viewmo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read logged in ? @drawable/icon_logged_avatar : @drawable/icon_not_login_avatar
                    viewModelLoggedInViewModelImageLoggedAvatarViewmodelImageNotLoginAvatar = viewModelLoggedIn ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.icon_logged_avatar) : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.icon_not_login_avatar);
                    // read safeUnbox(!(logged in))
                    viewModelNotLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInGetValueViewModelLoggedInAndCHANNELCODEEquals104Viewmo);
            }
        }
        // Rows get their login-dependent visibility here. Suggestion, logout and exit receive
        // !loggedIn; appeal receives !loggedIn or a channel code of 104; avatarView receives
        // loggedIn itself. The appeal row can therefore differ from the other three only while
        // logged in. A null view model gives every view its logged-out value.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The drawable was resolved from avatarImage's context in the value step:
            // icon_logged_avatar when logged in, icon_not_login_avatar otherwise.
            ImageViewBindingAdapters.setImageDrawable(this.avatarImage, viewModelLoggedInViewModelImageLoggedAvatarViewmodelImageNotLoginAvatar);
            ViewBindingAdapters.setGone(this.avatarView, viewModelLoggedIn);
            ViewBindingAdapters.setGone(this.suggestionItem.getRoot(), viewModelNotLoggedIn);
            ViewBindingAdapters.setGone(this.appealItem.getRoot(), viewModelLoggedInGetValueViewModelLoggedInAndCHANNELCODEEquals104Viewmo1);
            ViewBindingAdapters.setGone(this.logoutItem.getRoot(), viewModelNotLoggedIn);
            ViewBindingAdapters.setGone(this.exitItem.getRoot(), viewModelNotLoggedIn);
        }
        // This block runs only after invalidateAll, including the call in the constructor. It sets
        // the fixed icons, texts and debounced click handlers, plus the spaceFour height from
        // ThemeHelper.getStatusBarHeight(). The appeal row gets its icon here, but its text comes
        // from the 0x19 branch below.
        if ((dirtyFlags & 0x10L) != 0) {

            // headerClickListener (id 2, onMemberClick) goes on ivMineMember, and
            // avatarClickListener (id 1, onAvatarClick) goes on accountHeader.
            ViewBindingAdapters.setOnClickDebounced(this.ivMineMember, this.headerClickListener);
            ViewBindingAdapters.setOnClickDebounced(this.accountHeader, this.avatarClickListener);
            this.aboutItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_small_about));
            this.aboutItem.setText(getRoot().getResources().getString(R.string.mine_about));
            ViewBindingAdapters.setOnClickDebounced(this.aboutItem.getRoot(), this.aboutClickListener);
            this.suggestionItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_small_suggestion));
            this.suggestionItem.setText(getRoot().getResources().getString(R.string.mine_suggestion));
            ViewBindingAdapters.setOnClickDebounced(this.suggestionItem.getRoot(), this.suggestionClickListener);
            this.customerServiceItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_small_customer_service));
            this.customerServiceItem.setText(getRoot().getResources().getString(R.string.mine_customer_service));
            ViewBindingAdapters.setOnClickDebounced(this.customerServiceItem.getRoot(), this.customerServiceClickListener);
            this.appealItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_small_appeal));
            ViewBindingAdapters.setOnClickDebounced(this.appealItem.getRoot(), this.appealClickListener);
            this.logoutItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_small_account_logout));
            this.logoutItem.setText(getRoot().getResources().getString(R.string.mine_account_logout));
            ViewBindingAdapters.setOnClickDebounced(this.logoutItem.getRoot(), this.logoutClickListener);
            this.exitItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_small_exit));
            this.exitItem.setText(getRoot().getResources().getString(R.string.mine_exit));
            ViewBindingAdapters.setOnClickDebounced(this.exitItem.getRoot(), this.exitClickListener);
            ViewBindingAdapters.setLayoutHeight(this.spaceFour, ThemeHelper.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The label is passed on as is, including null when there is no view model or the
            // LiveData has no value.
            TextViewBindingAdapter.setText(this.nameText, viewModelUserLabelGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The appeal row takes its text from the view model rather than from a string
            // resource, unlike the other rows.
            this.appealItem.setText(viewModelAppealTextGetValue);
        }
        // Runs each row's pending bindings now, so values set on the rows during this pass reach
        // their views without a separate rebind.
        executeBindingsOn(aboutItem);
        executeBindingsOn(suggestionItem);
        executeBindingsOn(customerServiceItem);
        executeBindingsOn(appealItem);
        executeBindingsOn(logoutItem);
        executeBindingsOn(exitItem);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each BindingClickListener received in the constructor. An id outside
        // 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from accountHeader. In every case the view model is read once into a
            // local, and the click is ignored while no view model is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAvatarClick();
                }
                break;
            }
            // Id 2 comes from ivMineMember.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMemberClick();
                }
                break;
            }
            // Id 3 comes from the aboutItem row.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAbout();
                }
                break;
            }
            // Id 4 comes from the suggestionItem row and calls openFeedback.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFeedback();
                }
                break;
            }
            // Id 5 comes from the customerServiceItem row.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCustomerServiceClick();
                }
                break;
            }
            // Id 6 comes from the appealItem row, which may be hidden by the visibility rule in
            // executeBindings.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAppealClick();
                }
                break;
            }
            // Id 7 comes from the logoutItem row.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutClick();
                }
                break;
            }
            // Id 8 comes from the exitItem row.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.brarofen.master.module.mine.MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onExitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
