/*
 * Shows the current value of a LiveData of String in the title text view. setTitle observes the
 * LiveData in local slot 0, so each value change arrives through onFieldChange with field id 0 and
 * sets bit 0x1. invalidateAll sets 0x2, and either bit makes executeBindings read getValue and set
 * the text. Under the data binding library, LiveData changes are delivered only after a lifecycle
 * owner is set on the binding.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemImgRecoverTitleBindingImpl extends ItemImgRecoverTitleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  public long mDirtyFlags;

  public ItemImgRecoverTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemImgRecoverTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 local field count for the one observed LiveData; the title view is kept as this
    // class's own field.
    super(bindingComponent, root, 1);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle = (TextView) bindings[1];
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LiveData<String> title = this.title;
    String titleValue = null;
    // A null LiveData or a LiveData still holding null both end with null text on the view.
    if ((dirtyFlags & 0x3L) != 0L && title != null)
      titleValue = title.getValue();
    if ((dirtyFlags & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.tvTitle, titleValue);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    // 0x2 falls inside the 0x3 mask, so a full invalidate always re-reads the value.
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitle((LiveData<String>)object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 counts; any other id returns false and schedules no rebind.
   */
  public final boolean onChangeTitle(LiveData<String> title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable LiveData<String> title) {
    // Registration comes before the assignment so observation moves from the old LiveData to the
    // new one, and the old one no longer triggers updates.
    updateLiveDataRegistration(0, title);
    this.title = title;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 56 is accepted; any other id returns false.
    if (56 == variableId) {
      setTitle((LiveData<String>)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
