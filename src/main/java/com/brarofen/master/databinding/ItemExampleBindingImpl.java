/*
 * Shows one Article as a cover image, a title and a creation time. setItem stores the article,
 * sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, and executeBindings updates all
 * three views whenever either bit is present. The article is never observed, so changes made to
 * the same Article object appear only after setItem or invalidateAll.
 */
package com.brarofen.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.billing.Article;
import app.binding.adapters.ImageViewBindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemExampleBindingImpl extends ItemExampleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id-only views, every slot comes from layout tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags;

  public ItemExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots hold the root and the three bound views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the cover, slot 2 the title and slot 1 the subtitle; the 0 field count reflects
    // that nothing is observed.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.ivCover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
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
    String itemImages = null;
    Article item = this.item;
    String itemTitle = null;
    String itemCreateTime = null;
    // A null article leaves all three strings null, so the cover adapter receives a null url and
    // both text views receive null text.
    if ((dirtyFlags & 0x3L) != 0L && item != null) {
      itemImages = item.getImages();
      itemCreateTime = item.getCreateTime();
      itemTitle = item.getTitle();
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      String itemImagesStringNull = itemImages;
      String itemTitleStringNull = itemTitle;
      String itemCreateTimeStringNull = itemCreateTime;
      // The thumbnail argument is always null here, so only the images string selects what is
      // loaded.
      ImageViewBindingAdapters.setImageUrlWithThumb(this.ivCover, itemImagesStringNull, null);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitleStringNull);
      TextViewBindingAdapter.setText(this.tvSubtitle, itemCreateTimeStringNull);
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
      // 0x2 falls inside the 0x3 mask, so a full invalidate rebinds every view.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable was registered, so no notification can mark this binding
    // dirty.
    return false;
  }

  @Override
  public void setItem(@Nullable Article item) {
    // The setter does not call updateRegistration, which is why later edits to the article go
    // unseen.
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
      setItem((Article)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
