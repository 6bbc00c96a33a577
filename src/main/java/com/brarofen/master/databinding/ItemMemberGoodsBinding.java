/*
 * Declares the data-binding contract for a membership product card: the card's views as final
 * fields and a bindable MemberProduct named goods. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those inflate or
 * bind the item_member_goods layout through ViewDataBinding, so the returned instance is the
 * subclass the data-binding mapper builds for that layout. setGoods is abstract and is implemented
 * by that subclass.
 */
package com.brarofen.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing.MemberProduct;

import com.brarofen.my.master.R;

public abstract class ItemMemberGoodsBinding extends ViewDataBinding {
    /**
     * Meant to change through setGoods, which registers the binding on the product and marks the
     * views dirty. Writing this public field directly does neither.
     */
    @Bindable
    public MemberProduct goods;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final Space spaceFirst;
    @NonNull
    public final Space spaceSecond;
    @NonNull
    public final Space spaceThird;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final View vBg;

    /**
     * Views arrive in the order the subclass reads them from its binding slots, not in field
     * order. _localFieldCount sizes the set of objects the binding may observe.
     */
    public ItemMemberGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, View vBg2, ImageView ivBackground2, ImageView ivSelect2, Space spaceFirst2, Space spaceSecond2, Space spaceThird2, Space spaceBottom2, TextView tvSpec2, TextView tvName2, TextView tvPrice2, TextView tvBadge2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBg = vBg2;
        this.ivBackground = ivBackground2;
        this.ivSelect = ivSelect2;
        this.spaceFirst = spaceFirst2;
        this.spaceSecond = spaceSecond2;
        this.spaceThird = spaceThird2;
        this.spaceBottom = spaceBottom2;
        this.tvSpec = tvSpec2;
        this.tvName = tvName2;
        this.tvPrice = tvPrice2;
        this.tvBadge = tvBadge2;
    }

    @NonNull
    public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMemberGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemberGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_member_goods layout, because that layout id decides
        // which binding class ViewDataBinding creates.
        return (ItemMemberGoodsBinding) ViewDataBinding.bind(component, view, R.layout.item_member_goods);
    }

    @NonNull
    @Deprecated
    public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMemberGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_member_goods, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMemberGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_member_goods, null, false, component);
    }

    @Nullable
    public MemberProduct getGoods() {
        return this.goods;
    }

    public abstract void setGoods(@Nullable MemberProduct memberProduct);
}
