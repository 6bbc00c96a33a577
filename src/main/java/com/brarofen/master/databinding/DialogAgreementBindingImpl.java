/*
 * Concrete binding for the agreement dialog. It switches two step containers from the agreed flag
 * and attaches four listeners to the agree, cancel, policy and service texts. Each variable owns
 * one bit of dirtyFlags (agreed 0x1, cancel 0x2, confirm 0x4, policy 0x8, service 0x10), and 0x20
 * means rebind everything. Setters set their bit and request a rebind, and executeBindings takes
 * and clears the mask under a lock and runs only the blocks whose own bit or the full-rebind bit
 * is set.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapters.ViewBindingAdapters;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views without binding expressions to slots 7 to 21 of the bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutStepOne;

  @NonNull
  public final ConstraintLayout layoutStepTwo;

  /**
   * Starts at -1 so the binding counts as pending until invalidateAll sets 0x20.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.space_one_1, 7);
    sViewsWithIds.put(R.id.v_one_step_bg, 8);
    sViewsWithIds.put(R.id.tv_one_title, 9);
    sViewsWithIds.put(R.id.space_one_2, 10);
    sViewsWithIds.put(R.id.tv_one_content, 11);
    sViewsWithIds.put(R.id.space_one_3, 12);
    sViewsWithIds.put(R.id.space_one_4, 13);
    sViewsWithIds.put(R.id.space_one_5, 14);
    sViewsWithIds.put(R.id.space_two_1, 15);
    sViewsWithIds.put(R.id.v_two_step_bg, 16);
    sViewsWithIds.put(R.id.tv_two_title, 17);
    sViewsWithIds.put(R.id.space_two_2, 18);
    sViewsWithIds.put(R.id.tv_two_content, 19);
    sViewsWithIds.put(R.id.space_two_3, 20);
    sViewsWithIds.put(R.id.space_two_4, 21);
  }

  public DialogAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the size of the bindings array, slots 0 through 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public DialogAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, so onFieldChange never has anything to handle. Each cast index
    // must match the slot its view was given.
    super(bindingComponent, root, 0
        , (Space) bindings[7]
        , (Space) bindings[10]
        , (Space) bindings[12]
        , (Space) bindings[13]
        , (Space) bindings[14]
        , (Space) bindings[15]
        , (Space) bindings[18]
        , (Space) bindings[20]
        , (Space) bindings[21]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[6]
        , (TextView) bindings[17]
        , (View) bindings[8]
        , (View) bindings[16]
        );
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    // Slots 1 and 4 are the two step containers whose visibility follows agreed.
    this.layoutStepOne = (ConstraintLayout) bindings[1];
    this.layoutStepOne.setTag(null);
    this.layoutStepTwo = (ConstraintLayout) bindings[4];
    this.layoutStepTwo.setTag(null);
    this.tvAgree.setTag(null);
    this.tvPolicy.setTag(null);
    this.tvService.setTag(null);
    this.tvCancel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean agreed = this.agreed;
    android.view.View.OnClickListener cancelListener = this.cancelListener;
    android.view.View.OnClickListener confirmListener = this.confirmListener;
    android.view.View.OnClickListener policyListener = this.policyListener;
    android.view.View.OnClickListener serviceListener = this.serviceListener;
    boolean androidDatabindingViewDataBindingSafeUnboxAgreed = false;
    boolean agreedBooleanFalse = false;

    // 0x21 is the agreed bit 0x1 plus the full-rebind bit 0x20. safeUnbox turns a null agreed into
    // false.
    if ((dirtyFlags & 0x21L) != 0) {

      // read androidx.databinding.ViewDataBinding.safeUnbox(agreed)
      androidDatabindingViewDataBindingSafeUnboxAgreed = androidx.databinding.ViewDataBinding.safeUnbox(agreed);
      // read !androidx.databinding.ViewDataBinding.safeUnbox(agreed)
      agreedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidDatabindingViewDataBindingSafeUnboxAgreed);
    }

    if ((dirtyFlags & 0x21L) != 0) {

      // Step one receives the unboxed flag and step two its negation, so exactly one of the two
      // gets true. Example: null gives false to step one and true to step two.
      ViewBindingAdapters.setGone(this.layoutStepOne, androidDatabindingViewDataBindingSafeUnboxAgreed);
      ViewBindingAdapters.setGone(this.layoutStepTwo, agreedBooleanFalse);
    }
    // 0x24 pairs the confirm bit with 0x20. Each listener block pairs its own bit with 0x20 in the
    // same way, so a new policy listener (0x8) rebinds only tvPolicy.
    if ((dirtyFlags & 0x24L) != 0) {

      ViewBindingAdapters.setOnClickDebounced(this.tvAgree, confirmListener);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      ViewBindingAdapters.setOnClickDebounced(this.tvPolicy, policyListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      ViewBindingAdapters.setOnClickDebounced(this.tvService, serviceListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      ViewBindingAdapters.setOnClickDebounced(this.tvCancel, cancelListener);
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
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, so no field change ever triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 25, 37, 29, 38 and 39 select agreed, cancel, confirm, policy and service. An unknown id
    // returns false without side effects.
    if (25 == variableId) {
      setAgreed((java.lang.Boolean) variable);
    }
    else if (37 == variableId) {
      setCancelListener((android.view.View.OnClickListener) variable);
    }
    else if (29 == variableId) {
      setConfirmListener((android.view.View.OnClickListener) variable);
    }
    else if (38 == variableId) {
      setPolicyListener((android.view.View.OnClickListener) variable);
    }
    else if (39 == variableId) {
      setServiceListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAgreed(@Nullable java.lang.Boolean Agreed) {
    this.agreed = Agreed;
    synchronized(this) {
      // Only the agreed bit is set, so the next pass re-evaluates the step containers and leaves
      // the listeners alone.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setConfirmListener(@Nullable android.view.View.OnClickListener ConfirmListener) {
    this.confirmListener = ConfirmListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setCancelListener(@Nullable android.view.View.OnClickListener CancelListener) {
    this.cancelListener = CancelListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setPolicyListener(@Nullable android.view.View.OnClickListener PolicyListener) {
    this.policyListener = PolicyListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setServiceListener(@Nullable android.view.View.OnClickListener ServiceListener) {
    this.serviceListener = ServiceListener;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
}
