/*
 * Fills a membership product card from a MemberProduct and keeps it current as the product
 * changes. setGoods registers the product as observed local field 0 and sets dirty bit 1. Change
 * callbacks reach onFieldChange, where onChangeGoods sets bit 1 for a whole-object change or bit 2
 * for property 52; invalidateAll sets bit 4. executeBindings takes and clears the bits. Bit 1 or 4
 * refreshes the texts, price and badge images; any of the three bits refreshes the selection
 * background and mboundView9; only bit 4 applies the strike-through.
 */
package com.brarofen.master.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ImageViewBindingAdapters;
import app.binding.adapters.TextViewBindingAdapters;
import app.binding.adapters.ViewBindingAdapters;

import app.billing.MemberProduct;

import com.brarofen.my.master.R;

import format.NumberFormatter;

public class ItemMemberGoodsBindingImpl extends ItemMemberGoodsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;
    @NonNull
    public final TextView tvMemberPrice;
    @NonNull
    public final ImageView mboundView8;
    @NonNull
    public final ImageView mboundView9;

    static {
        sViewsWithIds.put(R.id.space1, 10);
        sViewsWithIds.put(R.id.space2, 11);
        sViewsWithIds.put(R.id.space3, 12);
        sViewsWithIds.put(R.id.iv_aging, 13);
        sViewsWithIds.put(R.id.space_bottom, 14);
    }

    public ItemMemberGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of binding slots, indices 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemMemberGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single slot in which setGoods registers
        // goods.
        super(bindingComponent, root, 1, (View) bindings[13], (ImageView) bindings[1], (ImageView) bindings[7], (Space) bindings[10], (Space) bindings[11], (Space) bindings[12], (Space) bindings[14], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.ivBackground.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberPrice = (TextView) bindings[3];
        this.tvMemberPrice.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSpec.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvBadge.setTag(null);
        setRootTag(root);
        // Replaces the initial flags with the full-rebind bit 4 and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. Bits that setGoods or a change callback set
        // during this pass then queue another pass instead of vanishing.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberProduct goods = this.goods;
        String memberPriceText = null;
        Drawable drawable = null;
        boolean isSelected = false;
        boolean notSelected = false;
        long goodsFlags = dirtyFlags & 7;
        String name;
        String priceText;
        boolean notPopular;
        int permanentBadgeRes;
        String durationText;
        int backgroundRes;
        if (goodsFlags != 0) {
            // bit 0 (goods replaced) or bit 2 (full rebind): refresh all goods values
            if ((dirtyFlags & 5) != 0) {
                float price = 0.0f;
                float originalPrice;
                boolean isPopular;
                // With goods null, priceText and memberPriceText are still built from 0.0f, so
                // those two views receive formatted values while the name, spec and images get
                // null or 0.
                if (goods != null) {
                    name = goods.getName();
                    price = goods.getPrice();
                    permanentBadgeRes = goods.getPermanentBadgeRes();
                    durationText = goods.getDurationText();
                    isPopular = goods.isPopular();
                    originalPrice = goods.getOriginalPrice();
                    backgroundRes = goods.getBackgroundRes();
                } else {
                    name = null;
                    durationText = null;
                    originalPrice = 0.0f;
                    permanentBadgeRes = 0;
                    isPopular = false;
                    backgroundRes = 0;
                }
                priceText = NumberFormatter.format(price, 2);
                notPopular = !isPopular;
                String originalPriceText = NumberFormatter.format(originalPrice, 1);
                // Inserts the original price, formatted to one decimal, into the member_price
                // string. The strike-through step below later applies to this same view.
                memberPriceText = this.tvMemberPrice.getResources().getString(R.string.member_price, originalPriceText);
            } else {
                // Reached on bit 2 alone. These placeholders are never applied, because the block
                // that writes them also requires bit 1 or 4.
                priceText = null;
                name = null;
                durationText = null;
                permanentBadgeRes = 0;
                notPopular = false;
                backgroundRes = 0;
            }
            // Selection is read for any of the three bits. Example: flags 2 give 2 & 7 nonzero but
            // 2 & 5 zero, so a property-52 change refreshes only the background drawable and
            // mboundView9.
            if (goods != null) {
                isSelected = goods.isSelected();
            }
            if (goodsFlags != 0) {
                dirtyFlags |= isSelected ? 16 : 8;
            }
            notSelected = !isSelected;
            // Chooses the selected or normal card background from isSelected. A null goods counts
            // as not selected.
            drawable = AppCompatResources.getDrawable(this.ivBackground.getContext(),
                    isSelected ? R.drawable.bg_member_goods_type_selected : R.drawable.bg_member_goods_type_normal);
        } else {
            durationText = null;
            priceText = null;
            name = null;
            backgroundRes = 0;
            permanentBadgeRes = 0;
            notPopular = false;
        }
        if ((7 & dirtyFlags) != 0) {
            ImageViewBindingAdapters.setImageDrawable(this.ivBackground, drawable);
            // mboundView9 receives the inverse of the selection flag.
            ViewBindingAdapters.setInvisible(this.mboundView9, notSelected);
        }
        if ((5 & dirtyFlags) != 0) {
            ImageViewBindingAdapters.setImageRes(this.ivSelect, backgroundRes);
            TextViewBindingAdapter.setText(this.tvMemberPrice, memberPriceText);
            ImageViewBindingAdapters.setImageRes(this.mboundView8, permanentBadgeRes);
            TextViewBindingAdapter.setText(this.tvSpec, durationText);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            // tvBadge is passed notPopular, so setGone receives true for a product that is not
            // popular.
            ViewBindingAdapters.setGone(this.tvBadge, notPopular);
        }
        if ((dirtyFlags & 4) != 0) {
            // Applied only on a full rebind, since the strike-through does not depend on the
            // product data.
            TextViewBindingAdapters.setStrikeThrough(this.tvMemberPrice, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 is the same id that setGoods reports through notifyPropertyChanged. Any other id is
        // declined with false.
        if (20 != variableId) {
            return false;
        }
        setGoods((MemberProduct) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setGoods only ever registers slot 0, so a change reported for any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeGoods((MemberProduct) object, fieldId);
    }

    @Override // com.brarofen.master.databinding.ItemMemberGoodsBinding
    public void setGoods(@Nullable MemberProduct goods) {
        // Moves observation from the previous product to this one before storing it. Callbacks
        // from a replaced product then stop marking this card dirty.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public final boolean onChangeGoods(MemberProduct goods, int fieldId) {
        // Field 0 means the whole object changed and sets bit 1, the same bit as a new product.
        // Field 52 sets bit 2, which refreshes only the selection views. Returning true lets the
        // base class schedule a rebind; false ignores the change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 52) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}
