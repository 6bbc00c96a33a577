/*
 * Concrete binding for the wx recover screen. It maps the inflated view tree into an array by
 * index, wires four click callbacks that route to WeChatViewModel actions, and keeps the title and
 * subtitle in step with the model's recoverResultLiveData. Changes are tracked in the bit mask
 * dirtyFlags: 0x1 means the observed LiveData changed, 0x2 means a new view model was set, and 0x4
 * means everything must be bound again. Setters and observers set bits and request a rebind, and
 * executeBindings later takes and clears the mask under a lock and updates only the views whose
 * bits are set.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.AccountInfo;

import util.ThemeHelper;

import callback.BindingClickListener;

import app.binding.adapters.ViewBindingAdapters;

public class ActivityWxRecoverBindingImpl extends ActivityWxRecoverBinding implements BindingClickListener.ClickHandler {
  /**
   * This layout has no included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that carry no binding expression to their slot in the bindings array, slots 8 to
   * 23. Slots 0 to 7 hold the root and the views tagged for expressions.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvHint;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback4;

  @Nullable
  public final View.OnClickListener mCallback2;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until invalidateAll narrows
   * it to 0x4 at the end of construction.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.space1, 8);
    sViewsWithIds.put(R.id.space2, 9);
    sViewsWithIds.put(R.id.iv_wx_recover_pay_success, 10);
    sViewsWithIds.put(R.id.tv_wx_recover_pay_success, 11);
    sViewsWithIds.put(R.id.space3, 12);
    sViewsWithIds.put(R.id.space4, 13);
    sViewsWithIds.put(R.id.v_order_bg, 14);
    sViewsWithIds.put(R.id.tv_order_detail, 15);
    sViewsWithIds.put(R.id.v_order_line, 16);
    sViewsWithIds.put(R.id.tv_order_no, 17);
    sViewsWithIds.put(R.id.space5, 18);
    sViewsWithIds.put(R.id.tv_auth_code, 19);
    sViewsWithIds.put(R.id.space6, 20);
    sViewsWithIds.put(R.id.ll_wx_recover_desc, 21);
    sViewsWithIds.put(R.id.space7, 22);
    sViewsWithIds.put(R.id.v_bottom_bg, 23);
  }

  public ActivityWxRecoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the total number of slots in the bindings array, indices 0 through 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public ActivityWxRecoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields: only recoverResultLiveData, registered as local
    // field 0. Each array index must match the slot its view was given, for example ivBack at 2
    // and spaceTop at 1.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[21]
        , (Space) bindings[8]
        , (Space) bindings[9]
        , (Space) bindings[12]
        , (Space) bindings[13]
        , (Space) bindings[18]
        , (Space) bindings[20]
        , (Space) bindings[22]
        , (Space) bindings[1]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (View) bindings[23]
        , (View) bindings[14]
        , (View) bindings[16]
        );
    // Views located through their binding tags have those tags cleared, and the root then gets the
    // binding's own tag.
    this.ivBack.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle = (TextView) bindings[4];
    this.tvTitle.setTag(null);
    this.tvSubtitle = (TextView) bindings[6];
    this.tvSubtitle.setTag(null);
    this.tvHint = (TextView) bindings[7];
    this.tvHint.setTag(null);
    this.spaceTop.setTag(null);
    this.tvRecoverAction.setTag(null);
    this.tvSupport.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new BindingClickListener(this, 3);
    mCallback1 = new BindingClickListener(this, 1);
    mCallback4 = new BindingClickListener(this, 4);
    mCallback2 = new BindingClickListener(this, 2);
    // Sets only the full-rebind bit, so the first executeBindings attaches the listeners and reads
    // the model.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so bits set by another thread during this
    // pass stay for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelRecoverResultLiveDataSubtitle = null;
    com.brarofen.master.module.wxrecover.WeChatViewModel viewModel = this.viewModel;
    LiveData<AccountInfo> viewModelRecoverResultLiveData = null;
    AccountInfo viewModelRecoverResultLiveDataValue = null;
    java.lang.String viewModelRecoverResultLiveDataTitle = null;

    // 0x7 covers all three bits, so a LiveData change, a new model or a full rebind each cause
    // title and subtitle to be read again.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.recoverResultLiveData
          viewModelRecoverResultLiveData = viewModel.getRecoverResultLiveData();
        }
        // Called even when the LiveData is null, so that an earlier registration on local field 0
        // is dropped when the model or its LiveData is gone.
        updateLiveDataRegistration(0, viewModelRecoverResultLiveData);


        if (viewModelRecoverResultLiveData != null) {
          // read viewModel.recoverResultLiveData.getValue()
          viewModelRecoverResultLiveDataValue = viewModelRecoverResultLiveData.getValue();
        }


        // With no model, no LiveData or no value yet, title and subtitle stay null, and the text
        // views below are set to null, which clears them.
        if (viewModelRecoverResultLiveDataValue != null) {
          // read viewModel.recoverResultLiveData.getValue().getTitle()
          viewModelRecoverResultLiveDataTitle = viewModelRecoverResultLiveDataValue.getTitle();
          // read viewModel.recoverResultLiveData.getValue().getSubtitle()
          viewModelRecoverResultLiveDataSubtitle = viewModelRecoverResultLiveDataValue.getSubtitle();
        }
    }
    // Only a full rebind (0x4) reattaches the click listeners and the spacer height, because none
    // of them depends on a variable. Example: setViewModel alone sets 0x2, and 0x2 & 0x4 is 0, so
    // this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewBindingAdapters.setOnClickDebounced(this.ivBack, mCallback1);
      ViewBindingAdapters.setOnClickDebounced(this.tvHint, mCallback4);
      ViewBindingAdapters.setLayoutHeight(this.spaceTop, ThemeHelper.getStatusBarHeight());
      ViewBindingAdapters.setOnClickDebounced(this.tvRecoverAction, mCallback3);
      ViewBindingAdapters.setOnClickDebounced(this.tvSupport, mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.tvTitle, viewModelRecoverResultLiveDataTitle);
      TextViewBindingAdapter.setText(this.tvSubtitle, viewModelRecoverResultLiveDataSubtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((LiveData<AccountInfo>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelData(LiveData<AccountInfo> ViewModelData, int fieldId) {
    // A LiveData observer reports fieldId 0. Setting 0x1 and returning true lets the base class
    // schedule a rebind that refreshes the title and subtitle.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 60 is the id this binding accepts for its viewModel variable. Any other id returns false and
    // leaves the state unchanged.
    if (60 == variableId) {
      setViewModel((com.brarofen.master.module.wxrecover.WeChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brarofen.master.module.wxrecover.WeChatViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 60, then requests a rebind so that the 0x2 bit is applied.
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Each case reads viewModel into a local once, so a concurrent setViewModel cannot null it
    // between the check and the call. With no model, the click does nothing.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.brarofen.master.module.wxrecover.WeChatViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copyAccountId();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.brarofen.master.module.wxrecover.WeChatViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.triggerClose();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.brarofen.master.module.wxrecover.WeChatViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copyPassword();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.brarofen.master.module.wxrecover.WeChatViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copyToken();
        }
        break;
      }
    }
  }
}
