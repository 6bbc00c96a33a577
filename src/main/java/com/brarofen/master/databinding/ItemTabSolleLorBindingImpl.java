/*
 * Data-binding implementation for a tab item whose only view is a TextView. It keeps two
 * variables, a nullable Boolean selected state and a nullable Integer string resource id, and
 * paints them onto that view. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears the bits in one step
 * and updates only the view properties whose bits were set. Bit 0x1 is selected, 0x2 is titleRes
 * and 0x4 means rebind everything.
 */
package com.brarofen.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarofen.my.master.R;

public class ItemTabSolleLorBindingImpl extends ItemTabSolleLorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemTabSolleLorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped: slot 0 is the root TextView, which is also tabText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemTabSolleLorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tabText.setTag(null);
        setRootTag(root);
        // Starting from the 0x4 state means the first executeBindings applies the background, the
        // text colour and the text together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids are matched against the same ids these setters pass to
            // notifyPropertyChanged. An unknown id leaves every field untouched and returns false.
            if (24 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (56 == variableId) {
                setTitleRes((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTitleRes(@Nullable java.lang.Integer TitleRes) {
        this.mTitleRes = TitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero inside the lock means a setter that runs during binding sets
        // its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        java.lang.Integer titleRes = this.mTitleRes;
        android.graphics.drawable.Drawable tabTextSelectedItemTabSolleLorTabTextAndroidDrawableBgTabSelectedTabTextSelected = null;
        int titleResId = 0;
        int tabTextSelectedTabTextAndroidColorWhiteTabTextSelected = 0;
        java.lang.Boolean selected1 = this.mSelected;

        // Mask 0x5 is selected or a full rebind. For example, after setSelected(true) the flags
        // are 0x1. Since 0x1 & 0x5 is non-zero, the tab gets bg_tab_selected and white text. Since
        // 0x1 & 0x6 is zero, the title is not reset.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read selected
                    selected = androidx.databinding.ViewDataBinding.safeUnbox(selected1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read selected ? @drawable/bg_tab_selected : null
                tabTextSelectedItemTabSolleLorTabTextAndroidDrawableBgTabSelectedTabTextSelected = ((selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabText.getContext(), R.drawable.bg_tab_selected)) : (null));
                // read selected ? @color/white : @color/tab_un_select_text_color
                tabTextSelectedTabTextAndroidColorWhiteTabTextSelected = ((selected) ? (getColorFromResource(tabText, R.color.white)) : (getColorFromResource(tabText, R.color.tab_un_select_text_color)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(titleRes)
                    titleResId = androidx.databinding.ViewDataBinding.safeUnbox(titleRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabText, tabTextSelectedItemTabSolleLorTabTextAndroidDrawableBgTabSelectedTabTextSelected);
            this.tabText.setTextColor(tabTextSelectedTabTextAndroidColorWhiteTabTextSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabText.setText(titleResId);
        }
    }
}
