/*
 * Binds one scanned entry to its row. The item supplies the name, the path and a formatted date,
 * its selected state picks the select icon and the row background colour, and its checked state
 * hides or shows the spacer and the date text. The item is the only variable; there are no click
 * listeners. Setters and change callbacks only OR bits into dirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock before updating only the affected
 * views.
 */
package com.brarofen.master.databinding;

import android.content.Context;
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

public class ItemDataFileBindingImpl extends ItemDataFileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The file-type icon is located by view id at slot 7 and is never written by
        // executeBindings; the other slots are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_file_type, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout1;
    // 0x1 item, 0x2 item selected state, 0x4 item checked state, 0x8 full rebind
    public long dirtyFlags = -1L;

    public ItemDataFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, each cast by the constructor.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root,
                8,
                sIncludes,
                sViewsWithIds
        ));
    }

    public ItemDataFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the item.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (Space) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );

        // The tags that located the views are cleared once the views are held in fields.
        selectIcon.setTag(null);
        this.rootLayout1 = (ConstraintLayout) bindings[0];
        rootLayout1.setTag(null);
        spacer.setTag(null);
        fileDateText.setTag(null);
        fileNameText.setTag(null);
        filePathText.setTag(null);
        dateText.setTag(null);

        // Registers this binding on the root for later lookup from the view, then marks everything
        // dirty for the first pass.
        setRootTag(root);
        invalidateAll();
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
            // 8 is the full-rebind bit alone; every mask in executeBindings includes it, so all
            // views refresh.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MediaScanner.ScanItem) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItem(MediaScanner.ScanItem item, int fieldId) {
        // Field id 0 means the whole item changed and sets the item bit. Id 6 marks only the icon
        // and the background, and id 57 marks only the spacer and date visibility. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
                return true;
            }
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x2;
                return true;
            }
        } else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MediaScanner.ScanItem value) {
        // Moves the observable registration to the new item so its later changes reach
        // onChangeItem; passing null only drops the old registration.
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
        boolean variableSet;
        // Only variable id 18 is accepted; any other id returns false and is ignored.
        if (18 == variableId) {
            setItem((MediaScanner.ScanItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets a fresh bit and
        // gets its own pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        MediaScanner.ScanItem item = this.item;
        String name;
        String path;
        String time;
        Drawable checkDrawable;
        boolean detailGone;
        int backgroundColor;

        // 0xf covers every bit, so any pending flag enters this block.
        if ((0xfL & dirty) != 0L) {
            if ((dirty & 9L) != 0L) {
                long timeMillis;
                if (item != null) {
                    name = item.getName();
                    path = item.getPath();
                    timeMillis = item.getLastModified();
                } else {
                    timeMillis = 0L;
                    name = null;
                    path = null;
                }
                // A null item still yields a formatted time of 0; the date pattern comes from
                // CipherHelper.decode.
                time = DateFormatUtils.formatDate(CipherHelper.decode("", ""), timeMillis);
            } else {
                name = null;
                path = null;
                time = null;
            }

            // 0xb is the item, selected and full-rebind bits. Example: after a selection change
            // dirty is 0x2, so this branch runs, while the text mask (9) and the visibility mask
            // (0xd) fail and those views keep their values.
            long checkedDirty = dirty & 0xbL;
            if (checkedDirty != 0L) {
                // A null item counts as unselected, which gives a transparent background and the
                // grey unchecked icon.
                boolean checked = item != null ? item.isSelected() : false;
                if (checkedDirty != 0L) {
                    if (checked) {
                        dirty |= 0x20L;
                        dirty |= 0x80L;
                    } else {
                        dirty |= 0x10L;
                        dirty |= 0x40L;
                    }
                }
                backgroundColor = ViewDataBinding.getColorFromResource(rootLayout1,
                        checked ? R.color.item_data_checked_color : R.color.transparent);
                Context context;
                int drawableRes;
                if (checked) {
                    context = selectIcon.getContext();
                    drawableRes = R.drawable.icon_recover_checked;
                } else {
                    context = selectIcon.getContext();
                    drawableRes = R.drawable.icon_recover_un_check_gray;
                }
                checkDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                backgroundColor = 0;
                checkDrawable = null;
            }

            if ((dirty & 0xdL) != 0L) {
                // The spacer and the date text get detailGone true unless the item reports
                // isChecked; a null item counts as not checked.
                detailGone = !(item != null ? item.isChecked() : false);
            } else {
                detailGone = false;
            }
        } else {
            detailGone = false;
            name = null;
            path = null;
            time = null;
            backgroundColor = 0;
            checkDrawable = null;
        }

        if ((dirty & 0xbL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(selectIcon, checkDrawable);
            ViewBindingAdapter.setBackground(rootLayout1, Converters.convertColorToDrawable(backgroundColor));
        }

        if ((0xdL & dirty) != 0L) {
            ViewBindingAdapters.setGone(spacer, detailGone);
            ViewBindingAdapters.setGone(dateText, detailGone);
        }

        // The texts are rewritten only for a new item or a full rebind, never for a selection or
        // checked change alone.
        if ((dirty & 9L) != 0L) {
            TextViewBindingAdapter.setText(fileDateText, time);
            TextViewBindingAdapter.setText(fileNameText, name);
            TextViewBindingAdapter.setText(filePathText, path);
        }
    }
}
