/*
 * Copies a MediaScanner.ScanItem and a click listener into one video row, refreshing only the
 * views whose inputs changed. Setters and item change notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and runs each
 * view update whose mask overlaps them. The item is observed in local field slot 0, so
 * onFieldChange routes its notifications to onChangeItem. invalidateAll sets the one bit contained
 * in every mask, which forces a complete first pass.
 */
package com.brarofen.master.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDataVideoBindingImpl extends ItemDataVideoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // bg_label and iv_icon carry no bound expressions but need fields, so they are found by id
    // into slots 5 and 6; slots 0 to 4 are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_label, 5);
    sViewsWithIds.put(R.id.iv_icon, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvFreeLabel;

  /**
   * Bit 0x1 means a new item, 0x2 a new listener, 0x4 and 0x8 item change notifications, and 0x10
   * a full invalidate.
   */
  public long mDirtyFlags;

  public ItemDataVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots are needed: tagged views 0 to 4 plus the two id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemDataVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 local field count because only the item is observed, and orders the views to match
    // the superclass constructor's parameter list.
    super(bindingComponent, root, 1, (View) bindings[5], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    // Clears the tags mapBindings used to locate the view; the id-only views at slots 5 and 6 are
    // not cleared.
    this.ivThumb.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivCheck = (ImageView) bindings[3];
    this.ivCheck.setTag(null);
    this.tvFreeLabel = (TextView) bindings[4];
    this.tvFreeLabel.setTag(null);
    this.tvFileSize.setTag(null);
    setRootTag(root);
    // Replaces the -1 placeholder with 0x10, so the first executeBindings runs every block.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    // Taking and zeroing the flags together means any setter that runs during this pass sets bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Drawable ivCheckAndroidDrawableIcRecoverUnCheckIvCheckAndroidDrawableIcRecoverChecked = null;
    boolean itemIsChecked = false;
    View.OnClickListener clickListener = this.clickListener;
    MediaScanner.ScanItem item = this.item;
    Uri itemUri = null;
    boolean itemIsSelected = false;
    String itemSizeText = null;
    boolean itemNotChecked = false;
    // 0x1d is 0x10, 0x8, 0x4 and 0x1, so the item getters are only called when something about the
    // item may have changed.
    if ((dirtyFlags & 0x1dL) != 0L) {
      if ((dirtyFlags & 0x15L) != 0L) {
        // With a null item both flags stay false, so the check shows the unchecked icon and tvFreeLabel
        // stays visible.
        if (item != null)
          itemIsSelected = item.isSelected();
        if ((dirtyFlags & 0x15L) != 0L) {
          if (itemIsSelected) {
            dirtyFlags |= 64L;
          } else {
            dirtyFlags |= 32L;
          }
        }
        // Both drawables resolve through the check view's own context, so they follow that view's
        // theme.
        if (itemIsSelected) {
          ivCheckAndroidDrawableIcRecoverUnCheckIvCheckAndroidDrawableIcRecoverChecked = AppCompatResources.getDrawable(this.ivCheck.getContext(), R.drawable.icon_recover_checked);
        } else {
          ivCheckAndroidDrawableIcRecoverUnCheckIvCheckAndroidDrawableIcRecoverChecked = AppCompatResources.getDrawable(this.ivCheck.getContext(), R.drawable.icon_recover_un_check);
        }
      }
      // Uri and size text are read only for a new item or a full invalidate; a null item leaves
      // both null for the adapters below.
      if ((dirtyFlags & 0x11L) != 0L && item != null) {
        itemUri = item.getUri();
        itemSizeText = item.getSizeText();
      }
      // For example, a notification with field id 57 sets 0x8, which passes 0x1d and 0x19 but not
      // 0x15 or 0x11, so only isChecked is re-read and only tvFreeLabel is updated.
      if ((dirtyFlags & 0x19L) != 0L) {
        if (item != null)
          itemIsChecked = item.isChecked();
        itemNotChecked = !itemIsChecked;
      }
    }
    // For example, setClickListener alone sets 0x2, so this block and the icon block are skipped
    // and only the debounced click handler is replaced.
    if ((dirtyFlags & 0x11L) != 0L) {
      ImageViewBindingAdapters.setImageUriWithRadius(this.ivThumb, itemUri, 4);
      TextViewBindingAdapter.setText(this.tvFileSize, itemSizeText);
    }
    // Runs only on a full invalidate because its arguments are constants.
    if ((dirtyFlags & 0x10L) != 0L)
      ViewBindingAdapters.setExpandTouchSize(this.ivCheck, 4);
    if ((dirtyFlags & 0x12L) != 0L)
      ViewBindingAdapters.setOnClickDebounced(this.ivCheck, clickListener);
    if ((dirtyFlags & 0x15L) != 0L)
      ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckAndroidDrawableIcRecoverUnCheckIvCheckAndroidDrawableIcRecoverChecked);
    // setGone receives true whenever the item is null or not checked.
    if ((dirtyFlags & 0x19L) != 0L)
      ViewBindingAdapters.setGone(this.tvFreeLabel, itemNotChecked);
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
      // Assigns rather than ORs, since 0x10 alone already selects every update.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItem((MediaScanner.ScanItem)object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 marks the whole item dirty like setItem; ids 6 and 57 mark only their narrower
   * bits; any other id returns false and schedules nothing.
   */
  public final boolean onChangeItem(MediaScanner.ScanItem item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    if (fieldId == 6) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      }
    }
    if (fieldId == 57) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable MediaScanner.ScanItem item) {
    // Registering before the assignment swaps the listener from the old item to the new one, so
    // notifications from a replaced item stop arriving.
    updateRegistration(0, item);
    this.item = item;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ids 7 and 18 are accepted; any other id returns false and changes nothing.
    if (7 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else if (18 == variableId) {
      setItem((MediaScanner.ScanItem)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
