/*
 * Binds an Order and five click listeners to the order item views. Each setter stores its value,
 * sets that value's bit in dirtyFlags and asks for a rebind. executeBindings later reads and
 * clears the bits, then pushes text, visibility and click handlers only into the views whose
 * inputs changed. The views are found once, in the constructor, from the array that mapBindings
 * fills. invalidateAll sets bit 0x40, which is part of every mask, so a full invalidation
 * refreshes all views.
 */
package com.brarofen.master.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.billing.Order;

import app.binding.adapters.ViewBindingAdapters;

import com.brarofen.my.master.R;

/**
 * 订单项 DataBinding 实现。
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 28 of the 29-slot array that mapBindings fills; the lower slots
     * hold views found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_header, 15);
        sViewsWithIds.put(R.id.space1, 16);
        sViewsWithIds.put(R.id.tv_order_buy_type, 17);
        sViewsWithIds.put(R.id.space2, 18);
        sViewsWithIds.put(R.id.tv_order_number, 19);
        sViewsWithIds.put(R.id.space_number, 20);
        sViewsWithIds.put(R.id.tv_order_buy_time, 21);
        sViewsWithIds.put(R.id.space3, 22);
        sViewsWithIds.put(R.id.tv_order_member_validity, 23);
        sViewsWithIds.put(R.id.space4, 24);
        sViewsWithIds.put(R.id.v_line, 25);
        sViewsWithIds.put(R.id.space5, 26);
        sViewsWithIds.put(R.id.space7, 27);
        sViewsWithIds.put(R.id.space6, 28);
    }

    /**
     * Views kept only by this implementation, taken in the constructor from slots 0, 10, 11, 2, 4
     * and 9.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView orderTypeText;
    @NonNull
    public final TextView memberPriceText;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final TextView copyNumberView;
    @NonNull
    public final TextView memberValidityText;

    /**
     * Pending-change bits: 0x1 onDetailClick, 0x2 onDeleteClick, 0x4 onCancelClick, 0x8
     * onRefundClick, 0x10 order, 0x20 onContactClick and 0x40 full refresh. The initial all-bits
     * value is replaced with 0x40 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // 29 is the slot count for the layout's views; mapBindings walks root and fills slots
        // either by binding tag or, for the ids in sViewsWithIds, by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // localFieldCount 0 registers no observable object, so changes inside an Order reach the
        // views only when setOrder is called again.
        super(bindingComponent, root, 0,
                (View) bindings[15],
                (android.widget.Space) bindings[16],
                (android.widget.Space) bindings[18],
                (android.widget.Space) bindings[22],
                (android.widget.Space) bindings[24],
                (android.widget.Space) bindings[26],
                (android.widget.Space) bindings[28],
                (android.widget.Space) bindings[27],
                (android.widget.Space) bindings[8],
                (android.widget.Space) bindings[20],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[21],
                (TextView) bindings[17],
                (TextView) bindings[23],
                (TextView) bindings[19],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (View) bindings[25]);

        // Each setTag(null) clears the tag that mapBindings used to find the view, so no binding
        // marker stays on it after setup.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        orderTypeText = (TextView) bindings[10];
        orderTypeText.setTag(null);
        memberPriceText = (TextView) bindings[11];
        memberPriceText.setTag(null);
        orderNumberText = (TextView) bindings[2];
        orderNumberText.setTag(null);
        copyNumberView = (TextView) bindings[4];
        copyNumberView.setTag(null);
        memberValidityText = (TextView) bindings[9];
        memberValidityText.setTag(null);
        spaceMiddle4.setTag(null);
        tvStatus.setTag(null);
        tvOrderNo.setTag(null);
        tvOrderTime.setTag(null);
        tvAmount.setTag(null);
        tvQuantity.setTag(null);
        tvDiscount.setTag(null);
        tvShipping.setTag(null);
        tvPayment.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores into onRefundClick with bit 0x8, which executeBindings attaches to tvAmount; id 5
     * matches the setVariable branch that calls this method.
     */
    @Override
    public void setOnDetailClickListener(@Nullable View.OnClickListener listener) {
        onRefundClick = listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so setters called
        // together share one pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Stores into onContactClick with bit 0x20, which executeBindings attaches to tvOrderNo.
     */
    @Override
    public void setOnCancelClickListener(@Nullable View.OnClickListener listener) {
        onContactClick = listener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Stores into onCancelClick with bit 0x4, which executeBindings attaches to tvQuantity.
     */
    @Override
    public void setOnContactClickListener(@Nullable View.OnClickListener listener) {
        onCancelClick = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and causes another pass, so its change is not lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fields are read into locals once, so the whole pass works from one consistent set of
        // values.
        View.OnClickListener detailClick = onDetailClick;
        View.OnClickListener deleteClick = onDeleteClick;
        View.OnClickListener cancelClick = onCancelClick;
        View.OnClickListener refundClick = onRefundClick;
        Order order = this.order;
        View.OnClickListener contactClick = onContactClick;

        // Each listener mask pairs its own bit with 0x40. For example, after
        // setOnCancelClickListener sets 0x20, dirty & 0x60 is 0x20, so only tvOrderNo's handler is
        // re-attached and the text block (mask 0x50) is skipped.
        long detailDirty = dirty & 0x41L;
        long deleteDirty = dirty & 0x42L;
        long cancelDirty = dirty & 0x44L;
        long refundDirty = dirty & 0x48L;
        String memberPrice = null;
        String orderNumber = null;
        String memberExpirationText = null;
        String itemName = null;
        String statusText = null;
        String createTime = null;
        String amountText = null;
        String typeName = null;
        boolean payButtonsHidden = false;
        boolean notActive = false;
        int status = 0;
        boolean isActive = false;

        // Order-derived values are computed only when bit 0x10 or 0x40 is set; otherwise they keep
        // their defaults and are not written either, since the write block uses the same test.
        long bindingDirty = dirty & 0x50L;
        if (bindingDirty != 0L) {
            // With a null order the strings stay null, status stays 0 and isActive stays false.
            // That hides every view that depends on notActive or on payButtonsHidden.
            if (order != null) {
                memberExpirationText = order.getExpirationDesc();
                itemName = order.getItemName();
                statusText = order.getStatusText();
                status = order.getStatus();
                createTime = order.getCreateTime();
                amountText = order.getAmountText();
                typeName = order.getTypeName();
                isActive = order.isActive();
                orderNumber = order.getOutTradeNo();
            }
            // The pay and cancel-order buttons are shown only while the order awaits payment.
            payButtonsHidden = status != Order.OrderStatus.PENDING_PAYMENT;
            // amountText is formatted into the member_price string through memberPriceText's
            // Resources; this also runs for a null order, with amountText null.
            Resources resources = memberPriceText.getResources();
            memberPrice = resources.getString(R.string.member_price, amountText);
            // With a null order isActive stays false, so notActive becomes true.
            notActive = !isActive;
        }

        long contactDirty = dirty & 0x60L;

        // The writes use the same condition as the computation, so a pass that did not touch the
        // order never pushes the placeholder defaults.
        if (bindingDirty != 0L) {
            // typeName goes to orderTypeText, the formatted price to memberPriceText, the
            // expiration text to orderNumberText, createTime to memberValidityText, the out-trade
            // number to tvStatus, statusText to tvDiscount and itemName to tvShipping.
            TextViewBindingAdapter.setText(orderTypeText, typeName);
            TextViewBindingAdapter.setText(memberPriceText, memberPrice);
            TextViewBindingAdapter.setText(orderNumberText, memberExpirationText);
            TextViewBindingAdapter.setText(memberValidityText, createTime);
            // notActive drives spaceMiddle4, tvStatus, tvOrderNo, tvOrderTime and tvQuantity,
            // while payButtonsHidden drives tvAmount and tvPayment.
            ViewBindingAdapters.setGone(spaceMiddle4, notActive);
            ViewBindingAdapters.setGone(tvStatus, notActive);
            TextViewBindingAdapter.setText(tvStatus, orderNumber);
            ViewBindingAdapters.setGone(tvOrderNo, notActive);
            ViewBindingAdapters.setGone(tvOrderTime, notActive);
            ViewBindingAdapters.setGone(tvAmount, payButtonsHidden);
            ViewBindingAdapters.setGone(tvQuantity, notActive);
            TextViewBindingAdapter.setText(tvDiscount, statusText);
            TextViewBindingAdapter.setText(tvShipping, itemName);
            ViewBindingAdapters.setGone(tvPayment, payButtonsHidden);
        }
        // Each handler is set through setOnClickDebounced only when its own bit or 0x40 is set.
        // The pairs are onDetailClick to copyNumberView, onContactClick to tvOrderNo,
        // onRefundClick to tvAmount, onCancelClick to tvQuantity and onDeleteClick to tvPayment.
        if (detailDirty != 0L) {
            ViewBindingAdapters.setOnClickDebounced(copyNumberView, detailClick);
        }
        if (contactDirty != 0L) {
            ViewBindingAdapters.setOnClickDebounced(tvOrderNo, contactClick);
        }
        if (refundDirty != 0L) {
            ViewBindingAdapters.setOnClickDebounced(tvAmount, refundClick);
        }
        if (cancelDirty != 0L) {
            ViewBindingAdapters.setOnClickDebounced(tvQuantity, cancelClick);
        }
        if (deleteDirty != 0L) {
            ViewBindingAdapters.setOnClickDebounced(tvPayment, deleteClick);
        }
    }

    /**
     * Stores into onDetailClick with bit 0x1, which executeBindings attaches to copyNumberView; id
     * 10 matches the setVariable branch that calls this method.
     */
    @Override
    public void setOnRefundClickListener(@Nullable View.OnClickListener listener) {
        onDetailClick = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10, so every order-derived text and visibility is recomputed on the next pass;
     * null is accepted.
     */
    @Override
    public void setOrder(@Nullable Order order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Stores into onDeleteClick with bit 0x2, which executeBindings attaches to tvPayment.
     */
    @Override
    public void setOnDeleteClickListener(@Nullable View.OnClickListener listener) {
        onDeleteClick = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (10 == variableId) {
            setOnRefundClickListener((View.OnClickListener) value);
        } else if (43 == variableId) {
            setOnDeleteClickListener((View.OnClickListener) value);
        } else if (9 == variableId) {
            setOnContactClickListener((View.OnClickListener) value);
        } else if (5 == variableId) {
            setOnDetailClickListener((View.OnClickListener) value);
        } else if (40 == variableId) {
            setOrder((Order) value);
        } else if (8 == variableId) {
            setOnCancelClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
