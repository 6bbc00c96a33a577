/*
 * Declares the data-binding contract for an evaluation row: the layout's views as final fields and
 * one bindable EvaluateItem. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads ask
 * ViewDataBinding to inflate or bind the item_member_evaluate layout, so the returned object is
 * whatever concrete subclass the data-binding mapper builds for it. Setting the variable is
 * abstract and is left to that subclass.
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

import com.brarofen.my.master.R;

import member.EvaluateItem;

public abstract class ItemMemberEvaluateBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setEvaluate, which also marks the views dirty and requests a
     * rebind. Assigning this public field directly skips both steps, so the views do not pick it
     * up until some later rebind.
     */
    @Bindable
    public EvaluateItem evaluate;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View vBg;

    /**
     * Views arrive in the order the subclass reads them from its binding slots, not in field
     * order. _localFieldCount is how many observable objects the subclass may register.
     */
    public ItemMemberEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBadge2, ImageView ivStar2, TextView tvPrice2, TextView tvLabel2, Space spaceBottom2, Space spaceTop2, View vBg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge2;
        this.ivStar = ivStar2;
        this.tvPrice = tvPrice2;
        this.tvLabel = tvLabel2;
        this.spaceBottom = spaceBottom2;
        this.spaceTop = spaceTop2;
        this.vBg = vBg2;
    }

    @NonNull
    public static ItemMemberEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMemberEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemberEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_member_evaluate layout, because that layout id decides
        // which binding class ViewDataBinding creates.
        return (ItemMemberEvaluateBinding) ViewDataBinding.bind(component, view, R.layout.item_member_evaluate);
    }

    @NonNull
    @Deprecated
    public static ItemMemberEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMemberEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_member_evaluate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMemberEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMemberEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_member_evaluate, null, false, component);
    }

    @Nullable
    public EvaluateItem getEvaluate() {
        return this.evaluate;
    }

    public abstract void setEvaluate(@Nullable EvaluateItem evaluateItem);
}
