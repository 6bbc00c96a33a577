/*
 * Binds one scanned item to its row views. The item supplies the name, the path and a formatted
 * modification date. Its selected state picks the select icon and the row background, and its
 * checked state toggles the spacer and the date text. Two click listeners go to a plain view in
 * the row and to the select icon. Every setter and observable callback only ORs a bit into
 * dirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set, and the constructor's invalidateAll makes
 * the first pass bind everything.
 */
package com.brarofen.master.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.di.CipherHelper;

import com.brarofen.master.utils.DateFormatUtils;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemDataAudioBindingImpl extends ItemDataAudioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the file-type icon is found by its view id, at slot 8; the other slots come from
        // tags in the layout, and executeBindings never writes to this icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_file_type, 8);
    }

    @NonNull
    public final View mboundView2;
    @NonNull
    public final ConstraintLayout rootLayout;
    // 0x1 item, 0x2 secondary listener, 0x4 primary listener, 0x8 item selected state,
    // 0x10 item checked state, 0x20 full rebind
    public long dirtyFlags = -1L;

    public ItemDataAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, one for each view the constructor casts out of the array.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root,
                9,
                sIncludes,
                sViewsWithIds
        ));
    }

    public ItemDataAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setItem uses to register the item.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (ImageView) bindings[8],
                (Space) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[3]
        );

        // Clearing the tags that located each view leaves them free for other uses of setTag.
        selectIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);

        spacer.setTag(null);
        fileDateText.setTag(null);
        fileNameText.setTag(null);
        filePathText.setTag(null);
        dateText.setTag(null);

        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener value) {
        this.secondaryClickListener = value;
        // The lock guards dirtyFlags because setters may run on a different thread from
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 30 matches the branch in setVariable that routes back here, and this call informs
        // callbacks registered on the binding.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener value) {
        this.primaryClickListener = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MediaScanner.ScanItem value) {
        // Moves the single observable registration from the previous item to this one, so later
        // property changes of the new item reach onFieldChange with local id 0; a null value only
        // drops the old registration.
        updateRegistration(0, value);
        this.item = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (18 == variableId) {
            setItem((MediaScanner.ScanItem) variable);
        } else if (30 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else {
            // Any id other than 18, 30 or 35 is reported as not handled, and nothing is stored.
            if (35 != variableId) {
                return false;
            }
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the item, so every other slot id is
                // ignored.
                return onChangeItem((MediaScanner.ScanItem) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItem(MediaScanner.ScanItem item, int fieldId) {
        // Field id 0 is the library's signal that the whole object changed, so it sets the same
        // bit as setItem. Id 6 marks only the icon and the background, and id 57 marks only the
        // spacer and date visibility. Example: the item fires id 6, dirtyFlags goes from 0 to 0x8,
        // and the next pass touches only selectIcon and rootLayout.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
                return true;
            }
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x8;
                return true;
            }
        } else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and gets another pass instead of being wiped.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        MediaScanner.ScanItem item = this.item;
        View.OnClickListener secondaryClick = this.secondaryClickListener;
        View.OnClickListener primaryClick = this.primaryClickListener;
        int backgroundColor = 0;
        Drawable checkDrawable = null;
        String path;
        String name;
        String time;
        boolean detailGone;

        // 0x39 covers the item, selected, checked and full-rebind bits; a pass for listener bits
        // alone reads nothing from the item.
        if ((0x39L & dirty) != 0L) {
            if ((dirty & 0x21L) != 0L) {
                long timeMillis;
                if (item != null) {
                    path = item.getPath();
                    name = item.getName();
                    timeMillis = item.getLastModified();
                } else {
                    timeMillis = 0L;
                    path = null;
                    name = null;
                }
                // A null item still formats a time of 0, so the date text is filled rather than
                // cleared; the pattern comes from CipherHelper.decode.
                time = DateFormatUtils.formatDate(CipherHelper.decode("", ""), timeMillis);
            } else {
                path = null;
                name = null;
                time = null;
            }

            if ((dirty & 0x31L) != 0L) {
                // detailGone is true unless the item reports isChecked, and a null item counts as
                // not checked.
                detailGone = !(item != null ? item.isChecked() : false);
            } else {
                detailGone = false;
            }

            long checkedDirty = dirty & 0x29L;
            if (checkedDirty != 0L) {
                // The row's selected look comes from isSelected, not isChecked. Example: true
                // gives the checked colour and the checked icon; false or a null item gives the
                // transparent colour and the grey unchecked icon.
                boolean checked = item != null ? item.isSelected() : false;
                if (checkedDirty != 0L) {
                    if (checked) {
                        dirty |= 0x80L;
                        dirty |= 0x200L;
                    } else {
                        dirty |= 0x40L;
                        dirty |= 0x100L;
                    }
                }
                backgroundColor = ViewDataBinding.getColorFromResource(rootLayout,
                        checked ? R.color.item_data_checked_color : R.color.transparent);
                checkDrawable = AppCompatResources.getDrawable(selectIcon.getContext(),
                        checked ? R.drawable.icon_recover_checked : R.drawable.icon_recover_un_check_gray);
            }
        } else {
            checkDrawable = null;
            path = null;
            name = null;
            time = null;
            detailGone = false;
        }

        if ((dirty & 0x20L) != 0L) {
            // Widening the touch area depends on no variable, so it is applied only on a full
            // rebind.
            ViewBindingAdapters.setExpandTouchSize(selectIcon, 6);
        }

        if ((dirty & 0x24L) != 0L) {
            // Each listener is reapplied only when its own bit or the full-rebind bit is set.
            ViewBindingAdapters.setOnClickDebounced(mboundView2, primaryClick);
        }

        if ((dirty & 0x22L) != 0L) {
            ViewBindingAdapters.setOnClickDebounced(selectIcon, secondaryClick);
        }

        if ((dirty & 0x29L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(selectIcon, checkDrawable);
            // This block runs only when the 0x29 mask matched above, so the background is always a
            // freshly computed colour, never the initial 0.
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }

        if ((dirty & 0x31L) != 0L) {
            ViewBindingAdapters.setGone(spacer, detailGone);
            ViewBindingAdapters.setGone(dateText, detailGone);
        }

        // The name, path and date are set together, only when the item was replaced or a full
        // rebind is due.
        if ((dirty & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(fileDateText, time);
            TextViewBindingAdapter.setText(fileNameText, name);
            TextViewBindingAdapter.setText(filePathText, path);
        }
    }
}
