/*
 * Binds one recovered file to its grid cell. The item supplies the thumbnail URI and a label built
 * from its size and resolution text. Its recovered flag shows or hides the badge, and its selected
 * flag picks the check icon, which also receives the click listener. Setters and item change
 * callbacks OR bits into _dirtyFlags and request a rebind; executeBindings snapshots and clears
 * those bits under the lock and updates only the affected views, and the constructor's
 * invalidateAll makes the first pass bind everything.
 */
package com.brarofen.master.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;

import com.brarofen.master.utils.FileItemModels;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDataImgBindingImpl extends ItemDataImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The label background is found by its view id at slot 5; the remaining slots are located
        // through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_label, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView badge;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView checkIcon;
    // 0x1 item, 0x2 click listener, 0x4 item recovered state, 0x8 item selected state, 0x10 full rebind
    public long _dirtyFlags = -1L;

    public ItemDataImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the constructor.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root,
                6,
                sIncludes,
                sViewsWithIds
        ));
    }

    public ItemDataImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is kept for the item.
        super(bindingComponent, root, 1,
                (View) bindings[5],
                (ImageView) bindings[1]
        );

        thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.badge = (TextView) bindings[2];
        badge.setTag(null);
        this.label = (TextView) bindings[3];
        label.setTag(null);
        this.checkIcon = (ImageView) bindings[4];
        checkIcon.setTag(null);

        // Ties the binding to the root for later lookup from the view, then schedules the full
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, and every mask in executeBindings includes it.
            _dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((FileItemModels.RecoveredFile) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItem(FileItemModels.RecoveredFile item, int fieldId) {
        // Field id 0 means the whole item changed. Here id 57 sets the recovered bit, which drives
        // the badge, and id 6 sets the selected bit, which drives the check icon. Any other id
        // returns false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                _dirtyFlags |= 0x1;
                return true;
            }
        } else if (fieldId == 57) {
            synchronized (this) {
                _dirtyFlags |= 0x4;
                return true;
            }
        } else if (fieldId == 6) {
            synchronized (this) {
                _dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            _dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable FileItemModels.RecoveredFile value) {
        // Moves the observable registration onto the new item; null only drops the old one.
        updateRegistration(0, value);
        this.item = value;
        synchronized (this) {
            _dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Only ids 7 and 18 are handled; any other returns false without storing anything.
            if (18 != variableId) {
                return false;
            }
            setItem((FileItemModels.RecoveredFile) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        FileItemModels.RecoveredFile item = this.item;

        boolean badgeGone = false;
        Drawable checkDrawable = null;
        String labelText;
        Uri uri;
        // 0x1d is the item, recovered, selected and full-rebind bits; a pass for the listener
        // alone skips every item read.
        if ((0x1dL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                String sizeText;
                String resolutionText;
                if (item != null) {
                    sizeText = item.getSizeText();
                    uri = item.getUri();
                    resolutionText = item.getResolutionText();
                } else {
                    sizeText = null;
                    uri = null;
                    resolutionText = null;
                }
                // The size and resolution text fill the string resource's arguments; a null item
                // passes both as null, and the label is still set.
                labelText = label.getResources().getString(R.string.recover_img_label_text, sizeText,
                        resolutionText);
            } else {
                labelText = null;
                uri = null;
            }

            long checkedDirty = dirtyFlags & 0x19L;
            if (checkedDirty != 0) {
                // A null item counts as unselected and gets the plain unchecked icon.
                boolean checked = item != null ? item.isSelected() : false;
                if (checkedDirty != 0) {
                    dirtyFlags |= checked ? 64L : 32L;
                }
                Context context;
                int drawableRes;
                if (checked) {
                    context = checkIcon.getContext();
                    drawableRes = R.drawable.icon_recover_checked;
                } else {
                    context = checkIcon.getContext();
                    drawableRes = R.drawable.icon_recover_un_check;
                }
                checkDrawable = AppCompatResources.getDrawable(context, drawableRes);
            }

            if ((dirtyFlags & 0x15L) != 0) {
                // badgeGone ends as the inverse of isRecovered. Example: isRecovered true is
                // flipped to false, so the badge shows; an unrecovered or null item passes true to
                // setGone.
                if (item != null) {
                    badgeGone = item.isRecovered();
                }
                badgeGone ^= true;
            }
        } else {
            checkDrawable = null;
            labelText = null;
            uri = null;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The thumbnail and the label change only when the item is replaced or on a full
            // rebind; 4 is passed as the radius along with the URI.
            ImageViewBindingAdapters.setImageUriWithRadius(thumbnail, uri, 4);
            TextViewBindingAdapter.setText(label, labelText);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.setOnClickDebounced(checkIcon, clickListener);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Widening the touch area uses no variable, so only the full-rebind bit triggers it.
            ViewBindingAdapters.setExpandTouchSize(checkIcon, 4);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.setGone(badge, badgeGone);
        }

        // Any bit in 0x19 also matched 0x1d above, so checkDrawable is always recomputed on a pass
        // that reaches here.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(checkIcon, checkDrawable);
        }
    }
}
