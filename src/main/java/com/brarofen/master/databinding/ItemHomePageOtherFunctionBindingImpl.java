/*
 * Writes a HomePageItem's icon and title resources into a row and sizes the icon from the screen
 * width. setItem sets bit 0x1 and invalidateAll sets 0x2. Both bits refresh the icon and label,
 * but only 0x2 recomputes the icon size, so setItem alone leaves the size as it was. The item is
 * not observed, so no notification path exists and onFieldChange always returns false.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import util.ThemeHelper;
import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;
import homepage.HomePageItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomePageOtherFunctionBindingImpl extends ItemHomePageOtherFunctionBinding {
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

  public long mDirtyFlags;

  public ItemHomePageOtherFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemHomePageOtherFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the icon and slot 2 the label; field count 0 since nothing is observed.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.ivIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvLabel.setTag(null);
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
    // These defaults of 0 are what reach setImageRes and setText when the item is null.
    int itemTitleRes = 0;
    int itemIconRes = 0;
    HomePageItem item = this.item;
    if ((dirtyFlags & 0x3L) != 0L && item != null) {
      itemIconRes = item.getIconRes();
      itemTitleRes = item.getTitleRes();
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      ImageViewBindingAdapters.setImageRes(this.ivIcon, itemIconRes);
      this.tvLabel.setText(itemTitleRes);
    }
    // For example, a screen width of 1080 gives 1080 × 0.12222222 ≈ 132.0, passed as a float to
    // setViewSize.
    if ((dirtyFlags & 0x2L) != 0L) {
      // icon size is 110/900 of the screen width
      float iconSize = ThemeHelper.getScreenWidth() * 0.12222222F;
      ViewBindingAdapters.setViewSize(this.ivIcon, iconSize);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside both masks, so invalidating recomputes the icon size as well as the
      // content.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable HomePageItem item) {
    // The item is stored without registration, so edits to the same HomePageItem are not picked up
    // until setItem runs again.
    this.item = item;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setItem((HomePageItem)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
