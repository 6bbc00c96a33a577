/*
 * Declares the data-binding contract for an order card: its views as final fields plus six
 * bindable variables, an Order and five click listeners for cancel, contact, delete, detail and
 * refund. Static factories either inflate item_order or bind an already inflated view through
 * ViewDataBinding. The forms without a component pass DataBindingUtil's default component to the
 * deprecated inflateWithComponent and bind overloads. The setters are abstract, so the object the
 * factories return is a subclass that handles each new value; the getters here only read the
 * stored fields.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing.Order;

import com.brarofen.my.master.R;

public abstract class ItemOrderBinding extends ViewDataBinding {
    /**
     * Each listener field is read by its getter and written through its abstract setter. The
     * setters take Nullable parameters, so a listener can be cleared with null.
     */
    @Bindable
    public View.OnClickListener onCancelClick;
    @Bindable
    public View.OnClickListener onContactClick;
    @Bindable
    public View.OnClickListener onDeleteClick;
    @Bindable
    public View.OnClickListener onDetailClick;
    @Bindable
    public View.OnClickListener onRefundClick;
    /**
     * The order shown by the card. getOrder returns null until a value is supplied.
     */
    @Bindable
    public Order order;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final Space spaceEnd;
    @NonNull
    public final Space spaceLeft;
    @NonNull
    public final Space spaceMiddle1;
    @NonNull
    public final Space spaceMiddle2;
    @NonNull
    public final Space spaceMiddle3;
    @NonNull
    public final Space spaceMiddle4;
    @NonNull
    public final Space spaceRight;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvShipping;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vTop;

    /**
     * Views arrive in the order the subclass reads them from its binding slots, not the order in
     * which the fields are declared.
     */
    public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, View vTop2, Space spaceTop2, Space spaceLeft2, Space spaceRight2, Space spaceBottom2, Space spaceMiddle1_2, Space spaceMiddle2_2, Space spaceMiddle3_2, Space spaceMiddle4_2, Space spaceEnd_2, TextView tvStatus2, TextView tvOrderNo2, TextView tvOrderTime2, TextView tvAmount2, TextView tvQuantity2, TextView tvAddress2, TextView tvContact2, TextView tvRemark2, TextView tvTotal2, TextView tvDiscount2, TextView tvShipping2, TextView tvPayment2, View vBottom2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vTop = vTop2;
        this.spaceTop = spaceTop2;
        this.spaceLeft = spaceLeft2;
        this.spaceRight = spaceRight2;
        this.spaceBottom = spaceBottom2;
        this.spaceMiddle1 = spaceMiddle1_2;
        this.spaceMiddle2 = spaceMiddle2_2;
        this.spaceMiddle3 = spaceMiddle3_2;
        this.spaceMiddle4 = spaceMiddle4_2;
        this.spaceEnd = spaceEnd_2;
        this.tvStatus = tvStatus2;
        this.tvOrderNo = tvOrderNo2;
        this.tvOrderTime = tvOrderTime2;
        this.tvAmount = tvAmount2;
        this.tvQuantity = tvQuantity2;
        this.tvAddress = tvAddress2;
        this.tvContact = tvContact2;
        this.tvRemark = tvRemark2;
        this.tvTotal = tvTotal2;
        this.tvDiscount = tvDiscount2;
        this.tvShipping = tvShipping2;
        this.tvPayment = tvPayment2;
        this.vBottom = vBottom2;
    }

    @Deprecated
    @NonNull
    public static ItemOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return (ItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order, null, false, component);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached card; the caller must add it to a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the view is added to
        // root during inflation.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_order layout, because that layout id decides which
        // binding class is created.
        return (ItemOrderBinding) ViewDataBinding.bind(component, view, R.layout.item_order);
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
    }

    public abstract void setOnCancelClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnContactClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnDeleteClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setOnDetailClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setOrder(@Nullable Order order2);

    public abstract void setOnRefundClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Each getter returns its field as stored, which is null until a setter or a direct field
     * write supplies a value.
     */
    @Nullable
    public View.OnClickListener getOnRefundClickListener() {
        return this.onRefundClick;
    }

    @Nullable
    public View.OnClickListener getOnContactClickListener() {
        return this.onContactClick;
    }

    @Nullable
    public View.OnClickListener getOnCancelClickListener() {
        return this.onCancelClick;
    }

    @Nullable
    public View.OnClickListener getOnDetailClickListener() {
        return this.onDetailClick;
    }

    @Nullable
    public Order getOrder() {
        return this.order;
    }

    @Nullable
    public View.OnClickListener getOnDeleteClickListener() {
        return this.onDeleteClick;
    }
}
